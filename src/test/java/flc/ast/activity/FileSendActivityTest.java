/*
 * Runs the send-progress screen against a live sending session: the tests load
 * TransferableSendManager with files written to app storage, open its server socket, pass the
 * category rows through the static sTransferBeans, and then let a loopback receiver connect. The
 * first test follows a full send to the summary, the second stops at a receiver that connects but
 * has not confirmed anything. tearDown clears the shared send manager so one test's files and
 * socket do not reach the next.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import buch.jjhey.mnge.R;
import flc.ast.bean.TransferBean;
import stark.common.basic.constant.FileType;

/**
 * The other phone is the transfer library's receiver on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class FileSendActivityTest {

    @After
    public void tearDown() {
        TransferableSendManager.getInstance().clear();
    }

    @Test
    public void backAsksWhileSendingThenProgressEndsInTheSummary() throws Exception {
        // Two 4096-byte files, one image and one video, each described by name, file URI, type and
        // the same 4096 size.
        List<Transferable> items = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.mp4"}) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            Files.write(file.toPath(), new byte[4096]);
            items.add(new FileInfo(name, Uri.fromFile(file).toString(), name.endsWith("jpg") ? FileType.IMAGE : FileType.VIDEO, 4096));
        }
        TransferableSendManager.getInstance().setTransferables(items);
        // The server socket is opened before the activity is built, so the screen starts with a
        // session already waiting for a receiver.
        TransferableSendManager.getInstance().createServerSocket(null);
        FileSendActivity.sTransferBeans = Arrays.asList(new TransferBean("Pictures", "1", "4 KB"), new TransferBean("Videos", "1", "4 KB"));
        FileSendActivity activity = Robolectric.buildActivity(FileSendActivity.class).setup().get();
        // setup() runs the lifecycle through resume, and the adapter count of 2 matches the two
        // rows put into sTransferBeans.
        assertEquals(2, activity.mDataBinding.rvList.getAdapter().getItemCount());

        // Back while the session is open must ask first; button2 is the AlertDialog negative
        // button, and the transfer is carried on after it is clicked.
        activity.mDataBinding.tvBack.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.exit_tips1), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.findViewById(android.R.id.button2).performClick();

        // The receive manager's connectSender pulls both files from this process's own server
        // socket over loopback.
        TransferableReceiveManager.getInstance().connectSender("127.0.0.1");
        // Loops up to 300 times with a 10 ms sleep until the progress text reads 2/2, both files
        // confirmed; contentEquals compares the CharSequence without converting it.
        for (int i = 0; i < 300 && !"2/2".contentEquals(activity.mDataBinding.tvProgress.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Two of two files gives the seek bar 100 and the state line the send-success string.
        assertEquals(100, activity.mDataBinding.sbProgress.getProgress());
        assertEquals(activity.getString(R.string.send_success_tips), activity.mDataBinding.tvState.getText().toString());
        // the second row's icon turned while it waited; done, it stands still and upright
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(120));
        assertEquals(0f, activity.mDataBinding.rvList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivIcon).getRotation(), 0f);
        // Once the send is done, back finishes the screen without the confirmation dialog.
        activity.mDataBinding.tvBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemBackAsksWhileAReceiverIsStillTakingTheFiles() throws Exception {
        // One 4096-byte image makes up the whole session here.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "c.jpg");
        Files.write(file.toPath(), new byte[4096]);
        TransferableSendManager.getInstance().setTransferables(Arrays.asList(new FileInfo("c.jpg", Uri.fromFile(file).toString(), FileType.IMAGE, 4096)));
        TransferableSendManager.getInstance().createServerSocket(null);
        FileSendActivity.sTransferBeans = Arrays.asList(new TransferBean("Pictures", "1", "4 KB"));
        FileSendActivity activity = Robolectric.buildActivity(FileSendActivity.class).setup().get();
        // a receiver that has not yet confirmed the first file
        try (Socket receiver = new Socket("127.0.0.1", 8899)) {
            // Waits, up to about three seconds, until the manager reports it is sending, so
            // onBackPressed is tested during an active send rather than before the connection is
            // noticed.
            for (int i = 0; i < 300 && !TransferableSendManager.getInstance().isSendingData(); i++) Thread.sleep(10);
            // System back is checked the same way as the on-screen back in the first test: the
            // screen stays and the exit_tips1 dialog is shown.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            assertEquals(activity.getString(R.string.exit_tips1), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        }
    }
}

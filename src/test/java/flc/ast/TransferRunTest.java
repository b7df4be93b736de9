/*
 * Runs a whole transfer inside one Robolectric process. The sender's send list holds three files
 * and two contacts, and the receiver's scan screen is fed the loopback address until it moves on.
 * The test then waits for both progress screens to finish and checks the counts, the copied bytes,
 * the order of the receive records, and that picking the received apk leads to an install intent.
 * The helpers poll the main looper, write test files and open the screen that an earlier screen
 * started.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.zxing.Result;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import buch.jjhey.mnge.R;
import flc.ast.activity.FileReceiveActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSendActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.InstallAppActivity;
import flc.ast.bean.SendBean;
import flc.ast.bean.TransferBean;
import manager.ReceiveRecordManager;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/**
 * Both phones in one run over loopback: the sender's QR screen, the receiver's scan fed with the
 * address the QR code holds (127.0.0.1), both progress screens, the records and the install list.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferRunTest {

    /**
     * Kept as a field so tearDown can destroy the sender screen after the test.
     */
    private ActivityController<FileSendShowQrActivity> showQrController;

    @After
    public void tearDown() {
        showQrController.destroy(); // closes the probe socket on 8898 if no scan reached it
        // The send manager is reached through one shared instance, so its list is cleared to keep
        // this run's items out of other tests.
        TransferableSendManager.getInstance().clear();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, and runs queued main-thread work on each pass so
        // that results posted from other threads arrive. On timeout it returns without failing,
        // and the assertions that follow report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Each byte depends on its position and on the name's hash, so the files differ from each
        // other and a truncated or swapped copy fails the byte comparison.
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 31 + name.hashCode());
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static ContactInfo contact(String name, String phone) {
        ContactInfo info = new ContactInfo();
        info.setName(name);
        info.setPhone(phone);
        return info;
    }

    /**
     * Takes the next intent the screen started, checks its target class and builds that screen
     * from the intent, so it gets the same extras.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void sendsFilesAppAndContactsFromQrScreenToInstallList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives UtilCode its application, which helpers such as SpUtil reach through Utils.getApp.
        Utils.init(app);
        // Clears the stored receive records, so the order checked later holds only this run's
        // records.
        new ReceiveRecordManager().delAll();
        // The sizes round to the texts given to sCountList below: 30000 / 1024 ≈ 29.3 gives 29 KB,
        // 70000 gives 68 KB and 40000 gives 39 KB.
        File pic = file("beach.jpg", 30000), video = file("clip.mp4", 70000), apk = file("tool.apk", 40000);
        List<Transferable> items = new ArrayList<>();
        items.add(new FileInfo(pic.getName(), Uri.fromFile(pic).toString(), FileType.IMAGE, pic.length()));
        items.add(new FileInfo(video.getName(), Uri.fromFile(video).toString(), FileType.VIDEO, video.length()));
        items.add(new FileInfo(apk.getName(), Uri.fromFile(apk).toString(), FileType.APK, apk.length()));
        items.add(new TfContactInfo(Arrays.asList(contact("Ann", "5550101"), contact("Bob", "5550102"))));
        TransferableSendManager.getInstance().setTransferables(items);
        FileSendShowQrActivity.sCountList = Arrays.asList(new TransferBean("Apps", "1", "39 KB"),
                new TransferBean("Pictures", "1", "29 KB"), new TransferBean("Videos", "1", "68 KB"), new TransferBean("Contacts", "2", "20 B"));

        // sender: the QR screen listens; receiver: the scan is fed the address until the sender's probe answers
        showQrController = Robolectric.buildActivity(FileSendShowQrActivity.class).setup();
        FileSendShowQrActivity showQr = showQrController.get();
        // Granted before the scan screen is built, so it starts with camera permission in place.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FileScanQrActivity scan = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        for (int i = 0; i < 20 && !scan.isFinishing(); i++) {
            // Clearing toasts first lets the wait notice a new toast; at most 20 tries are made.
            ShadowToast.reset();
            scan.onScanResultCallback(new Result("127.0.0.1", null, null, null));
            await(() -> scan.isFinishing() || ShadowToast.getLatestToast() != null);
        }
        FileReceiveActivity receive = next(scan, FileReceiveActivity.class);
        // peek leaves the intent queued, so next can still take it below.
        await(() -> shadowOf(showQr).peekNextStartedActivity() != null);
        FileSendActivity send = next(showQr, FileSendActivity.class);
        // Waits until the receiver shows its success view and the sender's state text equals the
        // send-success string.
        await(() -> receive.mDataBinding.llSuccess.getVisibility() == View.VISIBLE
                && send.getString(R.string.send_success_tips).contentEquals(send.mDataBinding.tvState.getText()));

        // both screens' counts, the files on the receiver's storage, one receive record per category
        assertEquals("4/4", send.mDataBinding.tvProgress.getText().toString());
        // The four Transferables, with both contacts in one, give 4/4 on both sides.
        assertEquals("4/4", receive.mDataBinding.tvCount.getText().toString());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileTransfer");
        for (File sent : new File[]{pic, video, apk}) {
            // Each received file must have the same bytes as the file that was sent.
            assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(new File(dir, sent.getName()).toPath()));
        }
        List<SendBean> records = new ReceiveRecordManager().getCollectList();
        // The records come back in the type order 5, 1, 2, 3, and the fourth one holds the
        // contacts, with Bob's number as its second entry.
        assertEquals(Arrays.asList(5, 1, 2, 3), Arrays.asList(records.get(0).getType(), records.get(1).getType(), records.get(2).getType(), records.get(3).getType()));
        assertEquals("5550102", records.get(3).getBeans().get(1).getTell());

        // the receiver's apps row opens the install list; picking the APK sends the install intent
        RecyclerView rows = receive.mDataBinding.rvList;
        // Measure and layout make the list create its rows, so getChildAt has a row to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // One row per received category.
        assertEquals(4, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        InstallAppActivity install = next(receive, InstallAppActivity.class);
        install.mDataBinding.rvList.measure(0, 0);
        install.mDataBinding.rvList.layout(0, 0, 1000, 2000);
        install.mDataBinding.rvList.getChildAt(0).performClick();
        // Runs up to one second of delayed main-thread work from picking the row before the
        // confirm button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        install.mDataBinding.tvConfirm.performClick();
        Intent installIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installIntent.getAction());
        // The install intent is an ACTION_VIEW whose uri ends in the received apk's file name.
        assertEquals("tool.apk", installIntent.getData().getLastPathSegment());
    }
}

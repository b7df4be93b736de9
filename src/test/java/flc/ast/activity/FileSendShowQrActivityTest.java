/*
 * Checks the screen that shows the sender's QR code: it must draw a QR bitmap and the device name,
 * then, once a receiver connects over loopback, open the send screen and hand over its category
 * list. The list travels through static fields, sCountList on this screen and sTransferBeans on
 * the next, so the test sets the first before setup and compares the second afterwards.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;

import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import flc.ast.bean.TransferBean;

@RunWith(RobolectricTestRunner.class)
public class FileSendShowQrActivityTest {

    private ActivityController<FileSendShowQrActivity> controller;

    @After
    public void tearDown() {
        controller.destroy(); // closes the probe socket on 8898
        TransferableSendManager.getInstance().clear();
    }

    @Test
    public void showsTheQrCodeAndOpensTheSendScreenWhenTheReceiverComes() throws Exception {
        // An empty transferable list is enough, since the test stops at the hand-over to the send
        // screen.
        TransferableSendManager.getInstance().setTransferables(new ArrayList<>());
        FileSendShowQrActivity.sCountList = Collections.singletonList(new TransferBean("Pictures", "1", "1 KB"));
        controller = Robolectric.buildActivity(FileSendShowQrActivity.class).setup();
        FileSendShowQrActivity activity = controller.get();
        assertNotNull(((BitmapDrawable) activity.mDataBinding.ivQrCode.getDrawable()).getBitmap());
        // Build.MODEL with every whitespace run removed by the \\s* pattern, so a model "A B"
        // would be expected as "AB" at the end of the text.
        assertTrue(activity.mDataBinding.tvMyService.getText().toString().endsWith(Build.MODEL.replaceAll("\\s*", "")));

        TransferableReceiveManager.getInstance().connectSender("127.0.0.1");
        Intent next = null;
        // Polls up to 300 times, idling the main looper and sleeping 10 ms, until an activity
        // start is recorded; getNextStartedActivity removes the intent it returns, so it is kept
        // in next.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(FileSendActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals compares list contents, so this passes whether the send screen got the same
        // list or an equal one.
        assertEquals(FileSendShowQrActivity.sCountList, FileSendActivity.sTransferBeans);
    }
}

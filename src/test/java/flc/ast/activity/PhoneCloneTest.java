package flc.ast.activity;

import static flc.ast.activity.SendFileActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import flc.ast.HomeActivity;
import flc.ast.databinding.FragmentFileReceivePageBinding;
import flc.ast.databinding.FragmentMyFileSendBinding;
import flc.ast.fragment.FileReceivePageFragment;
import flc.ast.fragment.MyFileSendFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone clone end to end on one device, from the home screen's transfer tab: the sender's
 * screens and the receiver's screens talk over loopback (the receiver is fed 127.0.0.1 as the
 * scanned text).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCloneTest {

    @Test
    public void oldPhoneSendsPicturesVideosAndContactsToNewPhone() throws Exception {
        SendFileActivityTest.givenPhoneData();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTransfer.performClick();
        home.findViewById(R.id.llOldService).performClick();
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker is built from the intent the old-phone entry started, and the test waits
        // until the video count text is filled before pressing start.
        SendFileActivity picker = Robolectric.buildActivity(SendFileActivity.class, pickIntent).setup().get();
        idleUntil(() -> picker.mDataBinding.videoCountText.length() > 0);
        picker.mDataBinding.startImage.performClick();
        Intent qrIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GetQrActivity qr = Robolectric.buildActivity(GetQrActivity.class, qrIntent).setup().get();
        assertNotNull(qr.mDataBinding.qrImage.getDrawable());
        // The QR screen's server socket must exist before the receiver scans, or the loopback
        // connection would find nothing listening.
        idleUntil(() -> GetQrActivity.getServerSocket(qr) != null);

        FileReceiveScanQrActivity scan = Robolectric.buildActivity(FileReceiveScanQrActivity.class).setup().get();
        scan.onScanResultCallback(new Result("127.0.0.1", null, null, BarcodeFormat.QR_CODE));
        Intent[] receiveIntent = new Intent[1];
        // A one-element array lets the lambda store the intent it found, since a captured local
        // must be effectively final; the intent's text becomes the failure message if the scan
        // screen is not finishing.
        idleUntil(() -> (receiveIntent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(receiveIntent[0].toString(), scan.isFinishing());
        FragmentActivity receiver = Robolectric.buildActivity(MyFileReceiveActivity.class, receiveIntent[0]).setup().get();

        Intent[] sendIntent = new Intent[1];
        // By the time the send page is started the QR screen is finishing, which the next
        // assertion checks.
        idleUntil(() -> (sendIntent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MyFileSendActivity.class.getName(), sendIntent[0].getComponent().getClassName());
        assertTrue(qr.isFinishing());
        FragmentActivity sender = Robolectric.buildActivity(MyFileSendActivity.class, sendIntent[0]).setup().get();

        FragmentFileReceivePageBinding received = ((FileReceivePageFragment) receiver.getSupportFragmentManager().getFragments().get(0)).mDataBinding;
        FragmentMyFileSendBinding sent = ((MyFileSendFragment) sender.getSupportFragmentManager().getFragments().get(0)).mDataBinding;
        // Both completeTv texts reading 完成 is the end condition for the transfer on the two pages.
        idleUntil(() -> "完成".contentEquals(received.completeTv.getText()) && "完成".contentEquals(sent.completeTv.getText()));
        // three files and one item carrying both contacts
        assertEquals("4/4", received.countTv.getText().toString());
        assertEquals("接收完成", received.statusTv.getText().toString());
        assertEquals("100", sent.percentTv.getText().toString());
        assertEquals("0.0B", sent.remainSizeTv.getText().toString());
        assertEquals("发送完成", sent.statusTv.getText().toString());

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileTransfer");
        assertEquals(3000, new File(dir, "c.mp4").length());
        // Integer division accepts any length from 2000 to 2999 bytes, for example 2048 / 1000 =
        // 2, while c.mp4 must match 3000 exactly.
        assertEquals(2, new File(dir, "b.jpg").length() / 1000);
        // The received contacts are read back from SPUtils under the key contact; the whole string
        // is the failure message if Ann or 222 is missing.
        String contacts = SPUtils.getInstance("").getString("contact");
        assertTrue(contacts, contacts.contains("Ann") && contacts.contains("222"));

        // done: leaving the send page closes the picker too
        sent.completeTv.performClick();
        // Completing the send page has to close the picker further back, so the test waits for
        // that before checking the send page itself.
        idleUntil(picker::isFinishing);
        assertTrue(sender.isFinishing());
    }
}

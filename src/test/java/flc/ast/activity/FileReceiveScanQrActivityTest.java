/*
 * Drives the receive-side QR scan screen by handing its scan callback a decoded result instead of
 * a camera frame, then checks what the screen shows when the scanned text cannot lead to a
 * connection. setUp grants camera permission before building the activity, and each test reads the
 * outcome from the latest dialog or toast, searching the view tree with hasText.
 */
package flc.ast.activity;

import static flc.ast.activity.SendFileActivityTest.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileReceiveScanQrActivityTest {
    private FileReceiveScanQrActivity scan;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan = Robolectric.buildActivity(FileReceiveScanQrActivity.class).setup().get();
    }

    @Test
    public void senderWithoutNetworkShowsTheFailureNotice() {
        // The dialog is checked right after the callback with no looper idling in between, so it
        // has to be shown synchronously by onScanResultCallback itself.
        scan.onScanResultCallback(new Result("invalid_ip", null, null, BarcodeFormat.QR_CODE));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), "无法连接到对方手机，请确认两台手机在同一网络下"));
    }

    @Test
    public void senderNotAnsweringIsReported() throws InterruptedException {
        // nothing listens on this device's sender port
        scan.onScanResultCallback(new Result("127.0.0.1", null, null, BarcodeFormat.QR_CODE));
        // The loading dialog is already showing before any idling, while the connection attempt to
        // loopback is still going on.
        assertTrue(FileReceiveScanQrActivity.getLoadingDialog(scan).isShowing());
        // The loading dialog going back to null is the signal that the attempt has ended; only
        // then are the toast, the absence of any started activity and the still-open screen
        // checked.
        idleUntil(() -> FileReceiveScanQrActivity.getLoadingDialog(scan) == null);
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "连接失败，请重试"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the given string;
     * contentEquals compares characters, so a styled CharSequence still matches, and a leaf that
     * is neither a match nor a ViewGroup ends its branch with false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}

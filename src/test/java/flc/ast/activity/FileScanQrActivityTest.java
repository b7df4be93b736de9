/*
 * Checks where the file-scan screen goes after a QR text is handed to its result callback: to the
 * receive screen when something answers at the scanned address, or to a failure toast while the
 * screen stays open. The scan helper builds the screen, feeds it the text and pumps the main
 * looper until one of those two outcomes shows.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * The camera is a device: the scan result is fed to the screen's result handler as the text a QR
 * code holds.
 */
@RunWith(RobolectricTestRunner.class)
public class FileScanQrActivityTest {

    /**
     * Camera permission is granted before the activity is built, and the callback must report the
     * result as handled by returning true.
     */
    private FileScanQrActivity scan(String text) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FileScanQrActivity activity = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        assertTrue(activity.onScanResultCallback(new Result(text, null, null, null)));
        // Polls at most 300 times with 10 ms sleeps, about three seconds, stopping early when the
        // activity is finishing or any toast exists; the sleep lets work on other threads progress
        // between looper idles.
        for (int i = 0; i < 300 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void scannedSenderOpensTheReceiveScreen() throws Exception {
        FileScanQrActivity activity;
        try (ServerSocket sender = new ServerSocket(8898)) {
            activity = scan("127.0.0.1");
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileReceiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("127.0.0.1", next.getStringExtra("content"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addressWithNoSenderShowsTheFailureAndKeepsScanning() throws Exception {
        // With no socket open on that port the same address fails, which is why no activity start
        // is recorded and the screen is not finishing.
        FileScanQrActivity activity = scan("127.0.0.1");
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}

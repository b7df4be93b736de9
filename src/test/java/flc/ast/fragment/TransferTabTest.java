/*
 * Starts the home screen under Robolectric with faked internal storage. It checks that the
 * transfer tab shows the device's brand, model and storage use, then checks that tapping the
 * new-phone entry starts FileScanQrActivity.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.SeekBar;
import android.widget.TextView;

import buch.jjhey.mnge.R;

import flc.ast.HomeActivity;
import flc.ast.activity.FileScanQrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import stark.common.basic.device.StorageUtil;
import util.FileSizeFormatUtil;

@RunWith(RobolectricTestRunner.class)
public class TransferTabTest {

    @Test
    public void homeOpensOnThePhoneAndItsStorageAndNewPhoneOpensTheScanner() {
        // The camera and media-read permissions are granted on the application before the activity
        // is built, so they already hold when setup runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // 1000 blocks, 400 of them free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.llOldService).isShown());
        assertEquals(Build.BRAND, ((TextView) home.findViewById(R.id.tvBrand)).getText().toString());
        assertEquals(Build.MODEL, ((TextView) home.findViewById(R.id.tvModel)).getText().toString());
        // With 400 of 1000 blocks free, 600 are used, which gives the 60 expected on the bar and
        // the 60% expected in the text.
        assertEquals(60, ((SeekBar) home.findViewById(R.id.sbProgress)).getProgress());
        assertEquals("60%", ((TextView) home.findViewById(R.id.tvPercent)).getText().toString());
        // The expected total is built from StorageUtil's reading and FileSizeFormatUtil's
        // formatting, so the test fixes neither a byte count nor a number format.
        String total = FileSizeFormatUtil.formatSize(StorageUtil.getInternalMemory().getTotalBytes());
        assertEquals("总：" + total, ((TextView) home.findViewById(R.id.tvAll)).getText().toString());

        home.findViewById(R.id.llNewService).performClick();
        // This gives null when no activity was started, and the next line then fails.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FileScanQrActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Checks the device info screen. Model and Android release come from Build, total storage is
 * StorageUtil's external figure formatted by the platform Formatter, and the back image finishes
 * the activity. Expected values are read from the same sources at run time rather than fixed.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.text.format.Formatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.device.StorageUtil;

@RunWith(RobolectricTestRunner.class)
public class ServiceInfoActivityTest {

    @Test
    public void showsModelVersionAndStorageAndBackCloses() {
        ServiceInfoActivity activity = Robolectric.buildActivity(ServiceInfoActivity.class).setup().get();
        assertEquals("本机型号：" + Build.MODEL, activity.mDataBinding.modelText.getText().toString());
        assertEquals("安卓版本：" + Build.VERSION.RELEASE, activity.mDataBinding.versionText.getText().toString());
        // Formatter output depends on the context's locale, so the activity is passed as the
        // context.
        String total = Formatter.formatFileSize(activity, StorageUtil.getExternalMemory().getTotalBytes());
        assertEquals("总存储空间：" + total, activity.mDataBinding.memoryText.getText().toString());
        activity.mDataBinding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}

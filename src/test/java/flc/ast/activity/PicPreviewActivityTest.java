package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import flc.ast.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class PicPreviewActivityTest {

    @Test
    public void showsTheImageSharesItAndGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File png = Ui.file("DCIM/a.png", null);
        PicPreviewActivity.start(app, png.getPath());
        Intent started = shadowOf(app).getNextStartedActivity();
        PicPreviewActivity activity = Robolectric.buildActivity(PicPreviewActivity.class, started).setup().get();
        // The image loads asynchronously, so the test polls for the drawable instead of checking
        // it right after setup.
        Ui.idleUntil(() -> activity.mDataBinding.imgView.getDrawable() != null);

        Ui.click(activity.mDataBinding.ivShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser, and the real send intent sits in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());

        Ui.click(activity.mDataBinding.tvBack);
        assertTrue(activity.isFinishing());
    }
}

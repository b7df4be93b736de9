/*
 * Checks that the install screen, started through its start helper with two APK files, asks for an
 * install only after one is picked. The intent recorded by InstallAppActivity.start is taken back
 * from the application and used to build the activity, so the screen gets the extras the helper
 * puts in.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import model.AlbumItemBean;

@RunWith(RobolectricTestRunner.class)
public class InstallAppActivityTest {

    @Test
    public void pickedApkGetsTheInstallIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // the install intent goes through Utils.getApp(), set once per JVM
        File one = new File(app.getExternalFilesDir(null), "one.apk"), two = new File(app.getExternalFilesDir(null), "two.apk");
        Files.write(one.toPath(), new byte[10]);
        Files.write(two.toPath(), new byte[20]);
        InstallAppActivity.start(app, Arrays.asList(new AlbumItemBean(one.getPath(), 10, 5, false), new AlbumItemBean(two.getPath(), 20, 5, false)));
        InstallAppActivity activity = Robolectric.buildActivity(InstallAppActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // nothing picked yet: no install
        activity.mDataBinding.tvConfirm.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        // measure(0, 0) measures with an unspecified spec and the layout at 1000 by 2000 gives the
        // RecyclerView room to create both rows, so getChildAt(1) is the second file, two.apk.
        activity.mDataBinding.rvList.measure(0, 0);
        activity.mDataBinding.rvList.layout(0, 0, 1000, 2000);
        activity.mDataBinding.rvList.getChildAt(1).performClick();
        // Advancing the main looper by a second runs anything the pick posted before confirm is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.mDataBinding.tvConfirm.performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent is a view action with the APK MIME type whose data ends in the picked
        // file's name.
        assertEquals("two.apk", install.getData().getLastPathSegment());
    }
}

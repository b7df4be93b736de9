/*
 * Checks the profile screen's fixed texts and that each entry icon starts the screen it should.
 * The opened helper clicks a view and takes the next started intent off the activity's queue, so
 * each check sees only the intent from its own click, and null means the click started nothing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.stark.more.about.DefAboutActivity;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @Test
    public void showsGuestAndVersionAndEachEntryOpensItsScreen() throws Exception {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The name line shows the guest text and the version line reads 1.0, each compared as the
        // whole string.
        assertEquals("未登录", activity.mDataBinding.tvMineName.getText().toString());
        assertEquals("版本号   1.0", activity.mDataBinding.tvMineVersion.getText().toString());
        assertNotNull(activity.mDataBinding.ivMineHead.getDrawable());

        assertEquals(DefAboutActivity.class.getName(), opened(activity, activity.mDataBinding.ivMineAbout).getComponent().getClassName());
        assertEquals(ServiceInfoActivity.class.getName(), opened(activity, activity.mDataBinding.ivMineRecommend).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), opened(activity, activity.mDataBinding.ivMineSetting).getComponent().getClassName());
        Intent privacy = opened(activity, activity.mDataBinding.ivMinePrivacy);
        assertEquals(BaseWebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra("url"));
        try (InputStream page = activity.getAssets().open("privacy.html")) {
            assertTrue(page.read() > 0);
        }
        assertEquals("file:///android_asset/feedback.html", opened(activity, activity.mDataBinding.ivMineFeedback).getStringExtra("url"));
        // no user system here: the avatar opens nothing
        assertNull(opened(activity, activity.mDataBinding.ivMineHead));

        // The back icon finishes the screen.
        activity.mDataBinding.ivMineBack.performClick();
        assertTrue(activity.isFinishing());
    }

    private static Intent opened(MineActivity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}

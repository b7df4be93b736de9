/*
 * Checks that the two settings rows start the about and device info screens and that the title
 * back button finishes the activity. Each started intent is read straight after its click, so the
 * two are not mixed up.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsOpenAboutAndDeviceInfo() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.mDataBinding.tvAbout.performClick();
        assertEquals(CustomAboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.mDataBinding.tvServiceInfo.performClick();
        assertEquals(ServiceInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.mDataBinding.ivTitleBack.performClick();
        assertTrue(activity.isFinishing());
    }
}

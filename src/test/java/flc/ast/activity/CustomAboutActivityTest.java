/*
 * Checks that the about screen shows a logo image, the app name with version, and a title bar
 * whose divider line is hidden.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomAboutActivityTest {

    @Test
    public void showsLogoVersionAndStyledTitleBar() {
        CustomAboutActivity activity = Robolectric.buildActivity(CustomAboutActivity.class).setup().get();
        assertNotNull(activity.mDataBinding.roundImage.getDrawable());
        assertEquals("文件管理 V1.0", activity.mDataBinding.contentText.getText().toString());
        // INVISIBLE, not GONE, so the divider still takes its space in the title bar.
        assertEquals(View.INVISIBLE, activity.mDataBinding.titleBar.getLineView().getVisibility());
    }
}

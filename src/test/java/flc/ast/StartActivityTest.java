/*
 * Walks the three intro pages under Robolectric and checks that the image on each of the first two
 * pages moves the pager one page on. It then checks that the button on the third page starts the
 * home screen and finishes the intro screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import buch.jjhey.mnge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void introPagesMoveOnThenTheLastButtonOpensHome() {
        // setup() takes the activity through create, start and resume, so the pager and its page
        // fragments have views to click.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());

        activity.mFragmentList.get(0).requireView().findViewById(R.id.image).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.mFragmentList.get(1).requireView().findViewById(R.id.image).performClick();
        assertEquals(2, pager.getCurrentItem());

        activity.mFragmentList.get(2).requireView().findViewById(R.id.button).performClick();
        // Runs any main-thread work the click posted, so the start of the home screen is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

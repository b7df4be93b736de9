/*
 * Builds the rubbish-clearing screen and advances the main looper in 100 ms steps, at most 100
 * times, until the end layout shows. It then checks the progress has reached 100, the start layout
 * is gone and the count text holds a two-digit number from 30 to 39.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.databinding.ActivityClearRubbishBinding;

@RunWith(RobolectricTestRunner.class)
public class ClearRubbishActivityTest {

    @Test
    public void progressRunsToTheEndAndShowsTheAnimationAndCount() throws InterruptedException {
        ClearRubbishActivity activity = Robolectric.buildActivity(ClearRubbishActivity.class).setup().get();
        ActivityClearRubbishBinding binding = activity.mDataBinding;
        for (int i = 0; i < 100 && binding.endLayout.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(100, binding.progressSeekBar.getProgress());
        assertEquals("100%", binding.progressText.getText().toString());
        assertEquals(View.GONE, binding.startLayout.getVisibility());
        assertTrue(binding.countDescText.getText().toString().matches("已为您清理3\\d项垃圾"));
        // Sleeps real time between idles, up to 300 rounds of 10 ms, so work finishing off the
        // main thread can post the animation's composition back.
        for (int i = 0; i < 300 && binding.checkAnimation.getComposition() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(binding.checkAnimation.getComposition());
    }
}

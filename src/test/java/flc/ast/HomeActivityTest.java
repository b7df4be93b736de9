/*
 * Runs the home screen under Robolectric and checks that it opens on the transfer page with the
 * transfer tab selected. It then clicks the four tabs from the last to the first and, after each
 * click, checks that only the fragments of that page type are visible and only the clicked tab is
 * selected.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import buch.jjhey.mnge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseNoModelFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensOnTheTransferTabAndEachTabShowsItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertShown(home, 1);
        assertTrue(home.findViewById(R.id.tvTransfer).isSelected());

        // the tab bar's own views (the send tab has a tvSend too)
        View[] tabs = {home.mDataBinding.tvTransfer, home.mDataBinding.tvFile, home.mDataBinding.tvSend, home.mDataBinding.tvData};
        // Pages 4 down to 1 make every click change the page, starting away from page 1, so a tab
        // that did nothing would fail; page p is tabs[p - 1].
        for (int page = 4; page >= 1; page--) {
            tabs[page - 1].performClick();
            assertShown(home, page);
            for (int i = 0; i < tabs.length; i++) {
                // For page 2 only i == 1 (tvFile) may be selected.
                assertEquals(i == page - 1, tabs[i].isSelected());
            }
        }
    }

    private static void assertShown(HomeActivity home, int pageType) {
        for (BaseNoModelFragment<?> fragment : home.mFragments) {
            assertEquals(fragment.getPageType() == pageType, !fragment.isHidden());
        }
        // Without this, an empty fragment list would let the loop pass.
        assertFalse(home.mFragments.isEmpty());
    }
}

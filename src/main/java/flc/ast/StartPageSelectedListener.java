package flc.ast;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener added to the intro pager after its adapter; the intro reacts to no page event.
 */
public class StartPageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
    public StartPageSelectedListener(StartActivity activity) {
    }
}

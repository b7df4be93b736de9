package flc.ast;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener added to the intro pager before its adapter; the intro reacts to no page event.
 */
public class StartPageChangeListener implements ViewPager.OnPageChangeListener {
    public StartPageChangeListener(StartActivity activity) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Pager adapter that reads StartActivity's mFragmentList on every call, so the page count and page
 * order follow that list.
 */
package flc.ast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Serves the intro pages of {@link StartActivity} in the order of its fragment list.
 */
public class StartPagerAdapter extends FragmentPagerAdapter {
    private final StartActivity activity;

    public StartPagerAdapter(StartActivity activity, FragmentManager fm) {
        // Only the visible page is moved to resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return activity.mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return activity.mFragmentList.size();
    }
}

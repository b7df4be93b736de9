/*
 * Runs a three-page intro pager. initView creates the One, Two and Three fragments in that order
 * and then calls initViewPager, which wires the adapter and two page-change listeners. oneClickTwo
 * and twoClickThree jump the pager to the second and third page. onCreate only supplies the
 * layout, and initData does nothing.
 */
package flc.ast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import buch.jjhey.mnge.R;

import flc.ast.databinding.ActivityStartBinding;
import flc.ast.fragment.splash.OneFragment;
import flc.ast.fragment.splash.ThreeFragment;
import flc.ast.fragment.splash.TwoFragment;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends BaseAc<ActivityStartBinding> {
    /**
     * Package-visible and filled in initView. initViewPager reads its size, so the list must be
     * complete before that call.
     */
    List<Fragment> mFragmentList;
    private ViewPager mViewpager;
    private OneFragment mOneFragment = null;
    private TwoFragment mTwoFragment = null;
    private ThreeFragment mThreeFragment = null;

    @Override
    public int onCreate() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
        this.mViewpager = this.mDataBinding.pager;
        this.mOneFragment = new OneFragment();
        this.mTwoFragment = new TwoFragment();
        this.mThreeFragment = new ThreeFragment();
        // List order fixes the page positions: 0 is OneFragment, 1 TwoFragment, 2 ThreeFragment,
        // which oneClickTwo and twoClickThree rely on.
        this.mFragmentList = new ArrayList<>();
        this.mFragmentList.add(this.mOneFragment);
        this.mFragmentList.add(this.mTwoFragment);
        this.mFragmentList.add(this.mThreeFragment);
        initViewPager();
    }

    @Override
    public void initData() {
    }

    public void initViewPager() {
        // The first listener is added before the adapter and the second after it; both get this
        // activity.
        this.mViewpager.addOnPageChangeListener(new StartPageChangeListener(this));
        StartPagerAdapter startPagerAdapter = new StartPagerAdapter(this, getSupportFragmentManager());
        // The limit equals the page count (3), so with three pages every fragment stays created
        // while swiping instead of being rebuilt.
        this.mViewpager.setOffscreenPageLimit(this.mFragmentList.size());
        this.mViewpager.setAdapter(startPagerAdapter);
        this.mViewpager.addOnPageChangeListener(new StartPageSelectedListener(this));
    }

    public void oneClickTwo() {
        this.mViewpager.setCurrentItem(1);
    }

    public void twoClickThree() {
        this.mViewpager.setCurrentItem(2);
    }
}

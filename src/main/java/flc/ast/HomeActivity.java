/*
 * Home screen that adds all four tab fragments to flContainer once, each hidden. It switches tabs
 * by showing one fragment and hiding the rest instead of replacing them, so every fragment keeps
 * its views and state. A tab's index in mTabs plus one is the page type it selects. selectPage
 * compares that number with each fragment's getPageType.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import buch.jjhey.mnge.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DataFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.SendFragment;
import flc.ast.fragment.TransferFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home screen: hosts the tab fragments and switches between them with the tab bar. Each tab
 * is the fragment whose page type matches it (1 transfer, 2 file, 3 send, 4 data).
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    final List<BaseNoModelFragment<?>> mFragments = new ArrayList<>();
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The order of this array decides each tab's page type: index 0 selects type 1, index 3
        // selects type 4.
        mTabs = new View[]{mDataBinding.tvTransfer, mDataBinding.tvFile, mDataBinding.tvSend, mDataBinding.tvData};
        mFragments.add(new TransferFragment());
        mFragments.add(new FileFragment());
        mFragments.add(new SendFragment());
        mFragments.add(new DataFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> fragment : mFragments) {
            transaction.add(R.id.flContainer, fragment).hide(fragment);
        }
        // commitNow attaches the fragments before initData's selectPage runs its own transaction
        // on them.
        transaction.commitNow();
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        selectPage(1);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                // For example, tapping tvSend, at index 2, selects page type 3.
                selectPage(i + 1);
            }
        }
    }

    private void selectPage(int pageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> fragment : mFragments) {
            // Every fragment whose type differs is hidden; if no fragment matches, all of them
            // stay hidden.
            if (fragment.getPageType() == pageType) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
        for (int i = 0; i < mTabs.length; i++) {
            // Only the tab at index pageType - 1 is marked selected.
            mTabs[i].setSelected(i + 1 == pageType);
        }
    }
}

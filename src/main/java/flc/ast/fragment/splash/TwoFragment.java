/*
 * Intro page that inflates fragment_two and registers itself as click listener of its image.
 * Clicks reach onClickCallback, which casts the host to StartActivity and asks it to show the
 * third page.
 */
package flc.ast.fragment.splash;

import android.view.View;

import buch.jjhey.mnge.R;

import flc.ast.StartActivity;
import flc.ast.databinding.FragmentTwoBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Intro page two: tapping the picture moves on to the next page.
 */
public class TwoFragment extends BaseNoModelFragment<FragmentTwoBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_two;
    }

    @Override
    public void initView() {
        // Registering the fragment itself means clicks arrive in onClickCallback.
        mDataBinding.image.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Throws ClassCastException if the host activity is not a StartActivity.
     */
    @Override
    public void onClickCallback(View v) {
        ((StartActivity) getActivity()).twoClickThree();
    }
}

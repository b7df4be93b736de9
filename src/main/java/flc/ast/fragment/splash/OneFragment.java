/*
 * Intro page that returns its layout id so the base class can inflate it, then registers the
 * fragment as click listener of the image in initView. A click reaches onClickCallback, which
 * casts the host activity to StartActivity and asks it to move on.
 */
package flc.ast.fragment.splash;

import android.view.View;

import buch.jjhey.mnge.R;

import flc.ast.StartActivity;
import flc.ast.databinding.FragmentOneBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Intro page one: tapping the picture moves on to the next page.
 */
public class OneFragment extends BaseNoModelFragment<FragmentOneBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_one;
    }

    @Override
    public void initView() {
        mDataBinding.image.setOnClickListener(this);
    }

    /**
     * Static page, so there is no data to load.
     */
    @Override
    public void initData() {
    }

    /**
     * Assumes the host is a StartActivity; any other host throws ClassCastException on the first
     * tap.
     */
    @Override
    public void onClickCallback(View v) {
        ((StartActivity) getActivity()).oneClickTwo();
    }
}

/*
 * Final intro page that inflates fragment_three and listens for clicks on its button; the click
 * callback opens HomeActivity and then finishes the hosting activity.
 */
package flc.ast.fragment.splash;

import android.view.View;

import buch.jjhey.mnge.R;

import flc.ast.HomeActivity;
import flc.ast.databinding.FragmentThreeBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Last intro page: its button opens the home screen and closes the intro.
 */
public class ThreeFragment extends BaseNoModelFragment<FragmentThreeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_three;
    }

    @Override
    public void initView() {
        // The fragment itself is the listener, so clicks arrive in onClickCallback.
        mDataBinding.button.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        startActivity(HomeActivity.class);
        // Finishing after starting home removes the intro from the back stack, so Back from home
        // does not return here.
        getActivity().finish();
    }
}

/*
 * Settings screen that sends its back arrow and two rows to the click callback inherited from
 * BaseAc, which then routes by view id. Back leaves the screen. The other two rows open the about
 * page and the device info page.
 */
package flc.ast.activity;

import android.view.View;

import buch.jjhey.mnge.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings, opened from the "mine" drawer and page: leads to the about page and the device info.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.tvAbout.setOnClickListener(this);
        mDataBinding.tvServiceInfo.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBack:
                onBackPressed();
                break;
            case R.id.tvAbout:
                // startActivity(Class) is BaseAc's helper, which builds the explicit intent.
                startActivity(CustomAboutActivity.class);
                break;
            case R.id.tvServiceInfo:
                startActivity(ServiceInfoActivity.class);
                break;
        }
    }

    /**
     * Nothing to load: the screen only holds fixed navigation rows.
     */
    @Override
    public void initData() {
    }
}

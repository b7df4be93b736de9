/*
 * Builds the profile screen. initView shows or hides the recommend entry based on a preference,
 * writes the version label, and routes the entries' clicks to this activity. onClick handles the
 * back id itself and passes other clicks to the base onClick. onClickCallback maps view ids to
 * about, feedback, user center, privacy, service info or settings. onResume refreshes the head
 * image and name.
 */
package flc.ast.activity;

import android.view.View;

import buch.jjhey.mnge.R;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;
import com.stark.usersys.lib.UserModule;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMineBinding;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.AppUtil;

public class MineActivity extends BaseAc<ActivityMineBinding> {
    private void setUserInfo() {
        // Logged in: the name and head come from the user LiveData through UserInfoObserver, which
        // is tied to this activity's lifecycle. Logged out: the default image and name are set
        // directly.
        if (UserModule.userManager().isLogin()) {
            UserModule.userManager().getUserLiveData().observe(this, new com.stark.usersysui.lib.base.UserInfoObserver(this, 1));
        } else {
            this.mDataBinding.ivMineHead.setImageResource(R.drawable.ic_default_head);
            this.mDataBinding.tvMineName.setText(R.string.default_user_name);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.container);
        if (MorePrefUtil.showPersonalRecommend()) {
            this.mDataBinding.ivMineRecommend.setVisibility(View.VISIBLE);
            this.mDataBinding.ivMineRecommend.setOnClickListener(this);
        } else {
            // GONE removes the entry from the layout, and in this branch it gets no click
            // listener.
            this.mDataBinding.ivMineRecommend.setVisibility(View.GONE);
        }
        // The label and version name are joined by three spaces; for example, a version name of
        // 1.2 appears three spaces after the label.
        this.mDataBinding.tvMineVersion.setText(getString(R.string.version_label) + "   " + AppUtil.getVersionName(this.mContext));
        this.mDataBinding.ivMineAbout.setOnClickListener(this);
        this.mDataBinding.ivMinePrivacy.setOnClickListener(this);
        this.mDataBinding.ivMineFeedback.setOnClickListener(this);
        this.mDataBinding.ivMineSetting.setOnClickListener(this);
        this.mDataBinding.ivMineBack.setOnClickListener(this);
        this.mDataBinding.ivMineHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back button is handled directly, everything else goes through the base click handling.
        if (view.getId() != R.id.ivTitleBack) {
            super.onClick(view);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Each id opens one target; any id not listed falls to the default and does nothing.
            case R.id.id_7f0901ab:
                startActivity(DefAboutActivity.class);
                return;
            case R.id.id_7f0901b5:
                BaseWebviewActivity.openFeedback(this.mContext);
                return;
            case R.id.id_7f0901bc:
                UserSysEventProxy.getInstance().goUserCenter(this);
                return;
            case R.id.id_7f0901c8:
                BaseWebviewActivity.openAssetPrivacy(this.mContext);
                return;
            case R.id.id_7f0901d0:
                startActivity(ServiceInfoActivity.class);
                return;
            case R.id.id_7f0901d1:
                startActivity(SettingActivity.class);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not once in initView, so a login or logout made on another
        // screen shows when the user returns.
        setUserInfo();
    }

    @Override
    public void initData() {
    }
}

package flc.ast.activity;

import android.view.View;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;
import com.stark.usersys.lib.UserModule;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMineBinding;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.AppUtil;

public class MineActivity extends BaseAc<ActivityMineBinding> {
    /**
     * A logged-in user gets live updates from the user LiveData, tied to this activity's
     * lifecycle. Otherwise a fixed default avatar and name are shown.
     */
    private void setUserInfo() {
        if (UserModule.userManager().isLogin()) {
            UserModule.userManager().getUserLiveData().observe(this, new com.stark.usersysui.lib.base.UserInfoObserver(this, 1));
        } else {
            ((ActivityMineBinding) this.mDataBinding).ivMineHead.setImageResource(2131230923);
            ((ActivityMineBinding) this.mDataBinding).tvMineName.setText(2131755740);
        }
    }

    @Override
    public int onCreate() {
        return 2131492916;
    }

    @Override
    public void initView() {
        getStartEvent1(((ActivityMineBinding) this.mDataBinding).container);
        // The recommend entry gets a click listener only when it is visible, so while hidden it
        // never reaches onClickCallback.
        if (MorePrefUtil.showPersonalRecommend()) {
            ((ActivityMineBinding) this.mDataBinding).ivMineRecommend.setVisibility(View.VISIBLE);
            ((ActivityMineBinding) this.mDataBinding).ivMineRecommend.setOnClickListener(this);
        } else {
            ((ActivityMineBinding) this.mDataBinding).ivMineRecommend.setVisibility(View.GONE);
        }
        ((ActivityMineBinding) this.mDataBinding).tvMineVersion.setText(getString(2131755827) + "   " + AppUtil.getVersionName(this.mContext));
        ((ActivityMineBinding) this.mDataBinding).ivMineAbout.setOnClickListener(this);
        ((ActivityMineBinding) this.mDataBinding).ivMinePrivacy.setOnClickListener(this);
        ((ActivityMineBinding) this.mDataBinding).ivMineFeedback.setOnClickListener(this);
        ((ActivityMineBinding) this.mDataBinding).ivMineSetting.setOnClickListener(this);
        ((ActivityMineBinding) this.mDataBinding).ivMineBack.setOnClickListener(this);
        ((ActivityMineBinding) this.mDataBinding).ivMineHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back button is handled directly, everything else goes through the base click handling.
        if (view.getId() != 2131296685) {
            super.onClick(view);
        } else {
            onBackPressed();
        }
    }

    /**
     * Reached through super.onClick for every view except the back button. Ids not matched by a
     * case do nothing.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131296683:
                startActivity(DefAboutActivity.class);
                return;
            case 2131296693:
                BaseWebviewActivity.openFeedback(this.mContext);
                return;
            case 2131296700:
                UserSysEventProxy.getInstance().goUserCenter(this);
                return;
            case 2131296712:
                BaseWebviewActivity.openAssetPrivacy(this.mContext);
                return;
            case 2131296720:
                startActivity(ServiceInfoActivity.class);
                return;
            case 2131296721:
                startActivity(SettingActivity.class);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserInfo();
    }

    @Override
    public void initData() {
    }
}

// Stands in for the SDK's com.stark.more.about.DefAboutActivity: the default "about" screen, the
// app's icon above its name and version, built in code.
package com.stark.more.about;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;

public class DefAboutActivity extends AboutActivity<ViewDataBinding> {
    private ImageView mLogo;
    private TextView mVersion;

    @Override
    protected int onCreate() {
        return 0;
    }

    @Override
    protected View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        mLogo = new ImageView(this);
        root.addView(mLogo, new LinearLayout.LayoutParams(SizeUtils.dp2px(80), SizeUtils.dp2px(80)));
        mVersion = new TextView(this);
        mVersion.setPadding(0, SizeUtils.dp2px(16), 0, 0);
        root.addView(mVersion);
        return root;
    }

    @Override
    protected ImageView getAppLogoView() {
        return mLogo;
    }

    @Override
    protected TextView getAppVerView() {
        return mVersion;
    }
}

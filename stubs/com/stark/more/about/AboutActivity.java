// Stands in for the SDK's com.stark.more.about.AboutActivity: the base of an "about" screen. It
// shows the layout onCreate() names (data-bound), puts the app's icon in getAppLogoView() and its
// name and version in getAppVerView(), then calls initData().
package com.stark.more.about;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.bar.TitleBar;

public abstract class AboutActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B mDataBinding;

    protected abstract int onCreate();

    protected abstract ImageView getAppLogoView();

    protected abstract TextView getAppVerView();

    protected TitleBar getTitleBar() {
        return null;
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        ApplicationInfo app = getApplicationInfo();
        ImageView logo = getAppLogoView();
        if (logo != null) logo.setImageDrawable(app.loadIcon(getPackageManager()));
        TextView version = getAppVerView();
        if (version != null) version.setText(app.loadLabel(getPackageManager()) + " V" + AppUtils.getAppVersionName());
        initData();
    }

    /** The data-bound layout onCreate() names. */
    protected View createContentView() {
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), onCreate(), null, false);
        return mDataBinding.getRoot();
    }
}

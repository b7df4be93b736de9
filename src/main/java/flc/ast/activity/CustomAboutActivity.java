/*
 * Adapts the library about screen. onCreate sets status bar styling and returns the layout, and
 * initData styles the title bar. The three getters give the base class the bound logo image,
 * version text and title bar views to fill.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buch.jjhey.mnge.R;

import com.hjq.bar.TitleBar;
import com.stark.more.about.AboutActivity;

import flc.ast.databinding.ActivityCustomAboutBinding;

import stark.common.basic.utils.StatusBarUtils;

public class CustomAboutActivity extends AboutActivity<ActivityCustomAboutBinding> {
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        // Called with false to pick the status bar text color mode set on this activity.
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_custom_about;
    }

    @Override
    public void initData() {
        // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
        this.mDataBinding.titleBar.getLineView().setVisibility(View.INVISIBLE);
        this.mDataBinding.titleBar.setBackgroundColor(Color.parseColor("#202427"));
    }

    @Override
    @Nullable
    public ImageView getAppLogoView() {
        return this.mDataBinding.roundImage;
    }

    @Override
    @Nullable
    public TextView getAppVerView() {
        return this.mDataBinding.contentText;
    }

    @Override
    @NonNull
    public TitleBar getTitleBar() {
        return this.mDataBinding.titleBar;
    }
}

/*
 * Lets the user pick one APK from a list and hand it to the system installer. start stores the
 * list in selectFileBeanList before starting the activity, and initView loads it into AppAdapter.
 * Tapping a row records its path and highlights it. The confirm button builds an install intent
 * for that path's URI and starts it from the application context, or shows a toast if nothing was
 * picked.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AppAdapter;
import flc.ast.databinding.ActivityInstallAppBinding;

import util.ApkInstallIntents;
import util.FileUtil;

import java.util.List;

import model.AlbumItemBean;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class InstallAppActivity extends BaseAc<ActivityInstallAppBinding> {

    public static List<AlbumItemBean> selectFileBeanList;

    private String selPath;
    private AppAdapter appAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_install_app;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        appAdapter = new AppAdapter();
        // -1 means no row is highlighted until the user taps one.
        appAdapter.selectedPosition = -1;
        mDataBinding.rvList.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
        appAdapter.setList(selectFileBeanList);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped; the back arrow is handled here, and other views such as
        // tvConfirm go to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AppAdapter) {
            selPath = appAdapter.getItem(position).path;
            appAdapter.selectedPosition = position;
            appAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            if (!TextUtils.isEmpty(selPath)) {
                Intent installIntent = ApkInstallIntents.getInstallIntent(FileUtil.getFileUri(selPath));
                // getInstallIntent may return null, in which case the tap does nothing.
                if (installIntent != null) {
                    Utils.getApp().startActivity(installIntent);
                }
            } else {
                ToastUtils.showShort(R.string.no_install_apk_tips);
            }
        }
    }

    public static void start(Context context, List<AlbumItemBean> beanList) {
        Intent starter = IntentUtil.getIntent(context, InstallAppActivity.class);
        // The static must be set before startActivity, as initView reads it.
        selectFileBeanList = beanList;
        context.startActivity(starter);
    }
}

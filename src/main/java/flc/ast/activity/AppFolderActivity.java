/*
 * Lists the device's installed non-system apps and offers actions for one of them through a popup
 * anchored at the tapped row. Each time the screen resumes, getAppData builds the list from
 * package names on a background task and hands it to DocFolderAdapter, or shows the empty label
 * instead. Tapping a row builds an AppFolderEditPopup whose listener receives this activity and
 * the row position. lookAppDetail and showUninstallPopup are public, so code outside the class can
 * call them with a package name or a position.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.DocFolderAdapter;
import flc.ast.bean.AppBean;
import flc.ast.databinding.ActivityAppFolderBinding;
import flc.ast.popup.AppFolderEditPopup;

import util.ApkInstallIntents;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import collection.CollectionUtil;

public class AppFolderActivity extends BaseAc<ActivityAppFolderBinding> {

    /**
     * Created in initView and filled by getAppData; showUninstallPopup reads package names from it
     * by position.
     */
    public DocFolderAdapter appFolderAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_app_folder;
    }

    @Override
    public void initView() {
        // Pads the top bar by the status bar height so its content starts below the status bar.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        appFolderAdapter = new DocFolderAdapter();
        mDataBinding.rvList.setAdapter(appFolderAdapter);
        appFolderAdapter.setOnItemClickListener(this);
        mDataBinding.tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped. The back label is handled
        // here, and every other view is passed to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is loaded on every resume rather than once in initData, so an app removed
        // through the system uninstall screen is gone when the user comes back.
        getAppData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        showApkFolderEditPopup(view, position);
    }

    private void getAppData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AppBean>>() {

            @Override
            public void doBackground(ObservableEmitter<List<AppBean>> emitter) {
                List<String> pkgList = AeUtil.getNoSystemInstalledPackageNames();
                List<AppBean> apkList = new ArrayList<>();
                // Both branches emit a list, which is empty when no packages came back, so accept
                // always runs and the loading dialog is always dismissed.
                if (!CollectionUtil.isEmpty(pkgList)) {
                    for (String pkg : pkgList) {
                        apkList.add(new AppBean(pkg));
                    }
                    emitter.onNext(apkList);
                } else {
                    emitter.onNext(apkList);
                }
            }

            @Override
            public void accept(List<AppBean> appBeans) {
                dismissDialog();
                // When the list is empty, the recycler view is only hidden; the adapter keeps
                // whatever items it held before.
                if (!CollectionUtil.isEmpty(appBeans)) {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    appFolderAdapter.setList(appBeans);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void lookAppDetail(String pkgName) {
        Intent intent = ApkInstallIntents.getAppDetailIntent(pkgName);
        // startActivity can throw, for example when no activity handles the detail intent; the
        // error is printed and the screen stays as it is.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showApkFolderEditPopup(View view, int position) {
        AppFolderEditPopup appFolderEditPopup = new AppFolderEditPopup(mContext);
        appFolderEditPopup.setListener(new AppFolderListener(this, position));
        // The popup has no dimmed background, closes on an outside tap and is destroyed on
        // dismiss, so a fresh one carrying the current position is built on every tap.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(appFolderEditPopup)
                .show();
    }

    public final void showUninstallPopup(int pos) {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_title), getString(R.string.confirm_uninstall_tips),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The item is looked up by position when the user confirms, not when the
                        // dialog opens.
                        String pkgName = appFolderAdapter.getItem(pos).getPackageName();
                        // A blank or whitespace-only package name skips the uninstall request.
                        if (!StringUtils.isSpace(pkgName)) {
                            Intent intent = new Intent(Intent.ACTION_DELETE);
                            intent.setData(Uri.parse("package:" + pkgName));
                            // The system uninstall screen is started from the application context,
                            // which is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed for it
                            // to launch.
                            Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                })
                .show();
    }
}

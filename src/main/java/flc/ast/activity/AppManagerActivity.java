/*
 * Lists installed non-system apps, lets the user pick an action for one through a popup, and
 * exports an app's package to storage. getAppData loads the list once, from initData, on a
 * background task. Tapping a row opens an ApkFileEditPopup whose listener receives this activity
 * and the row position. An export runs in three steps: handleExport obtains storage access,
 * exportAfterGetPermission asks the user about any existing export file, and startExport calls
 * AeExporter off the main thread and reports the result in a toast. The record icon opens
 * OutPutRecordActivity.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.stark.apkextract.lib.model.AeExporter;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.AppAdapter1;
import flc.ast.bean.AppBean;
import flc.ast.databinding.ActivityAppManagerBinding;
import flc.ast.popup.ApkFileEditPopup;

import util.ApkInstallIntents;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import collection.CollectionUtil;

public class AppManagerActivity extends BaseAc<ActivityAppManagerBinding> {

    /**
     * Created in initView and filled from the background task result in getAppData.
     */
    public AppAdapter1 mApkAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_app_manager;
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mApkAdapter = new AppAdapter1();
        mDataBinding.rvList.setAdapter(mApkAdapter);
        mApkAdapter.setOnItemClickListener(this);
        // The title view doubles as the back button. The record icon is not handled in onClick, so
        // it goes to the base class, and onClickCallback is where ivRecord is acted on.
        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvTitle) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivRecord) {
            startActivity(OutPutRecordActivity.class);
        }
    }

    @Override
    public void initData() {
        // The list is loaded only here, once per activity instance, so apps installed or removed
        // while the screen is open do not show until it is recreated.
        getAppData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps coming from AppAdapter1 open the popup; any other adapter using this listener
        // is ignored.
        if (adapter instanceof AppAdapter1) {
            showApkEditPopup(view, position);
        }
    }

    private void getAppData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AppBean>>() {

            @Override
            public void doBackground(ObservableEmitter<List<AppBean>> emitter) {
                List<String> pkgList = AeUtil.getNoSystemInstalledPackageNames();
                List<AppBean> apkList = new ArrayList<>();
                // Both branches emit a list, which is empty when nothing came back, so accept
                // always runs and closes the loading dialog.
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
                if (!CollectionUtil.isEmpty(appBeans)) {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mApkAdapter.setList(appBeans);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void lookAppDetail(String pkgName) {
        Intent intent = ApkInstallIntents.getAppDetailIntent(pkgName);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showApkEditPopup(View view, int position) {
        ApkFileEditPopup apkFileEditPopup = new ApkFileEditPopup(mContext);
        apkFileEditPopup.setListener(new AppManagerListener(this, position));
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(apkFileEditPopup)
                .show();
    }

    public final void handleExport(String pkgName) {
        // On Android 11 (VERSION_CODES.R) and later, writing the export needs all-files access.
        // Without it, the user is sent to this app's settings page for that access and nothing is
        // exported, so the export has to be started again once access is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } else {
                exportAfterGetPermission(pkgName);
            }
        } else {
            /*申请动态权限*/
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Below Android 11, the runtime WRITE_EXTERNAL_STORAGE permission is requested. The
            // export starts only from onGranted, and a denial does nothing.
            PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    exportAfterGetPermission(pkgName);
                }

                @Override
                public void onDenied() {
                }
            });
            permissionUtils.request();
        }
    }

    private void exportAfterGetPermission(String pkgName) {
        AeExporter aeExporter = AeExporter.getInstance();
        GeneralEvtDialog.Builder builder;
        // There are two dialogs. If a file for this package already exists, the dialog names the
        // file and the output folder; its left button exports again and its right button gets no
        // listener here. Otherwise the dialog names the app and the folder, and its right button
        // starts the export.
        if (aeExporter.isExportExist(pkgName)) {
            String fileName = AeExporter.getExportFileName(pkgName);
            String outDir = AeExporter.getExportRootDir();
            String tip = getString(R.string.ae_apk_exist_tip_fmt, fileName, outDir);
            builder = new GeneralEvtDialog.Builder(this)
                    .title(getString(R.string.prompt))
                    .content(tip)
                    .leftBtnText(getString(R.string.cover))
                    .leftBtnListener(view -> coverExport(pkgName, view))
                    .rightBtnText(getString(R.string.no_cover));
        } else {
            String tip = getString(R.string.ae_apk_not_exist_tip_fmt, AppUtils.getAppName(pkgName), AeExporter.getExportRootDir());
            builder = new GeneralEvtDialog.Builder(this)
                    .title(getString(R.string.prompt))
                    .content(tip)
                    .rightBtnListener(view -> noCoverExport(pkgName, view));
        }
        // In both cases the right button text is drawn blue, and then the dialog is built and
        // shown.
        builder.rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
    }

    /**
     * Left button of the existing-file dialog; it goes straight to startExport.
     */
    private void coverExport(String pkgName, View view) {
        startExport(pkgName);
    }

    /**
     * Right button of the new-export dialog; it goes straight to startExport.
     */
    private void noCoverExport(String pkgName, View view) {
        startExport(pkgName);
    }

    private void startExport(String pkgName) {
        showDialog(getString(R.string.exporting));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The exporter's boolean result is emitted so that accept can report it.
                emitter.onNext(AeExporter.getInstance().export(pkgName));
            }

            @Override
            public void accept(Boolean exported) {
                // A null result counts as a failure. The toast is shown before the exporting
                // dialog is dismissed.
                ToastUtils.showShort(getString(exported != null && exported ? R.string.export_success : R.string.export_failure));
                dismissDialog();
            }
        });
    }
}

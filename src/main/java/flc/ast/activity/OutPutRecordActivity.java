/*
 * Lists the records of apps that AeExporter has exported and offers per-record actions through a
 * popup anchored to the tapped row. getOutPutData loads the records on a background thread and
 * switches between the list and the empty view llDefault. A row tap builds OutPutEditPopup with an
 * OutPutRecordListener that holds this activity and the position. lookAppDetail and showDelDialog
 * are public so that listener can call them. Deleting a record goes through a confirm dialog and
 * then reloads the list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.model.AeExporter;

import flc.ast.BaseAc;
import flc.ast.adapter.AppAdapter2;
import flc.ast.databinding.ActivityOutPutRecordBinding;
import flc.ast.popup.OutPutEditPopup;

import util.ApkInstallIntents;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import collection.CollectionUtil;

/**
 * 输出导出记录
 */
public class OutPutRecordActivity extends BaseAc<ActivityOutPutRecordBinding> {

    /**
     * Holds the export records shown in rvApk, indexed by the positions the popup listener
     * receives.
     */
    public AppAdapter2 appAdapter2;

    @Override
    public int onCreate() {
        return R.layout.activity_out_put_record;
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setOnClickListener(this);
        appAdapter2 = new AppAdapter2();
        mDataBinding.rvApk.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvApk.setAdapter(appAdapter2);
        appAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getOutPutData();
    }

    @Override
    public void onClick(View view) {
        // FastClickUtil drops taps that come too quickly; tvTitle goes back and other ids go to
        // the base class.
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.tvTitle) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    /**
     * With an empty result the adapter keeps its previous rows; only visibility changes to show
     * llDefault.
     */
    private void getOutPutData() {
        RxUtil.create(new RxUtil.Callback<List<AeExportInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AeExportInfo>> emitter) {
                emitter.onNext(AeExporter.getInstance().getExportInfos());
            }

            @Override
            public void accept(List<AeExportInfo> aeExportInfos) {
                if (!CollectionUtil.isEmpty(aeExportInfos)) {
                    mDataBinding.llDefault.setVisibility(View.GONE);
                    mDataBinding.rvApk.setVisibility(View.VISIBLE);
                    appAdapter2.setList(aeExportInfos);
                } else {
                    mDataBinding.llDefault.setVisibility(View.VISIBLE);
                    mDataBinding.rvApk.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps from AppAdapter2 open the popup.
        if (adapter instanceof AppAdapter2) {
            showApkEditPopup(view, position);
        }
    }


    private void showApkEditPopup(View view, int position) {
        OutPutEditPopup outPutEditPopup = new OutPutEditPopup(mContext);
        outPutEditPopup.setListener(new OutPutRecordListener(this, position));

        new XPopup.Builder(mContext).hasShadowBg(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).atView(view).asCustom(outPutEditPopup).show();

    }


    /**
     * Starting the settings detail screen can throw, for example when no activity handles the
     * intent. The exception is printed and nothing else happens.
     */
    public final void lookAppDetail(String packageName) {
        Intent intent = ApkInstallIntents.getAppDetailIntent(packageName);
        try {
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The message names the record's appName. Only the right button deletes, and its text is drawn
     * blue.
     */
    public final void showDelDialog(AeExportInfo aeExportInfo) {
        String content = getString(R.string.ae_del_apk_tip_fmt, aeExportInfo.appName);
        new GeneralEvtDialog.Builder(this).title(getString(R.string.prompt)).content(content).rightBtnListener(view -> deleteExport(aeExportInfo, view)).rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
    }

    /**
     * Removes the record through AeExporter and then reloads, so the list matches the exporter's
     * current records.
     */
    private void deleteExport(AeExportInfo info, View view) {
        AeExporter.getInstance().delExport(info);
        getOutPutData();
    }


}

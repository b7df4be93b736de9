/*
 * Lists installed non-system apps so they can be picked for sending. Picks are kept in the shared
 * SendFileManager singleton, and the pick count is pushed to the parent SendFragment. initView
 * must run before initData because it creates the cache list, adapter and manager. initData checks
 * the installed-apps permission and either loads on a background task through getAppData or shows
 * a prompt whose tap asks for the permission. A reload or a search restores checked state by
 * matching the app names of type-5 entries already in the manager.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.adapter.ApkAdapter1;
import flc.ast.databinding.FragmentAppBinding;
import flc.ast.fragment.SendFragment;

import util.FileUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.AlbumItemBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import manager.SendFileManager;

import collection.CollectionUtil;

public class AppFragment extends BaseNoModelFragment<FragmentAppBinding> {
    /**
     * Holds the full result of the latest successful load. searchBeansByName filters this list,
     * while the adapter may hold only a filtered subset.
     */
    private List<AlbumItemBean> mAppAllList;
    private ApkAdapter1 mApkAdapter;
    /**
     * The same object as SendFileManager.getInstance(), which other methods here read directly.
     */
    private SendFileManager mSendFileManager;
    /**
     * Tracks edit mode. getAppData copies it into the adapter's showSelector when new rows arrive,
     * so a reload during edit keeps the checkboxes visible.
     */
    public boolean hasEdit;

    /**
     * 更新父页面的发送数量
     */
    private void changeSendCount() {
        // Requires this fragment to be hosted as a child of a SendFragment, because the cast
        // depends on it.
        SendFragment sendFragment = (SendFragment) getParentFragment();
        sendFragment.setSendCount(mSendFileManager.selectedList.size());

    }

    /**
     * Resets only the adapter rows' selected flags and hides the checkboxes. The manager's
     * selectedList is left as it is, and hasEdit is cleared even when no rows are loaded.
     */
    public void clickCancelEdit() {
        if (!CollectionUtil.isEmpty(mApkAdapter.getData())) {
            mApkAdapter.showSelector = false;
            for (AlbumItemBean itemBean : mApkAdapter.getData()) {
                if (itemBean.selected) {
                    itemBean.selected = false;
                }
            }
            mApkAdapter.notifyDataSetChanged();
        }
        hasEdit = false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row's selected flag and its membership in the manager are toggled together, so both
        // always agree for tapped rows.
        if (adapter instanceof ApkAdapter1) {
            if (mApkAdapter.getItem(position).selected) {
                mApkAdapter.getItem(position).selected = false;
                mSendFileManager.remove(mApkAdapter.getItem(position));
            } else {
                mApkAdapter.getItem(position).selected = true;
                mSendFileManager.add(mApkAdapter.getItem(position));
            }
            mApkAdapter.notifyDataSetChanged();
        }
        // The parent's count is refreshed after every item click, using the manager's full list
        // size across all types.
        changeSendCount();
    }

    /**
     * Matches the shown app name against the full loaded list, not the currently shown items.
     * String.contains is case-sensitive, and an empty query matches every app.
     */
    public void searchBeansByName(String searchName) {
        ArrayList<AlbumItemBean> list = new ArrayList<>();
        for (AlbumItemBean albumItemBean : mAppAllList) {
            // Each query filters from the full cache, so the results do not narrow with successive
            // searches.
            if (albumItemBean.appName.contains(searchName)) {
                list.add(albumItemBean);
            }
        }
        if (!CollectionUtil.isEmpty(list)) {
            // The selected flag is only ever set to true here, and only for names that match a
            // type-5 entry in the manager. Other rows keep whatever flag they already had.
            Set<String> set = new HashSet<>();
            if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                for (AlbumItemBean itemBean : SendFileManager.getInstance().selectedList) {
                    if (itemBean.type == 5) {
                        set.add(itemBean.appName);
                    }
                }
                for (AlbumItemBean item : list) {
                    if (set.contains(item.appName)) {
                        item.selected = true;
                    }
                }
            }
            mApkAdapter.setList(list);
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mDataBinding.rvApkList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvApkList.setVisibility(View.GONE);
            mDataBinding.tvNoData.setText(getString(R.string.not_search_about_data_tips));
            // When nothing matches, the list is hidden, the no-result text is shown and the
            // adapter's backing data is emptied.
            if (!CollectionUtil.isEmpty(mApkAdapter.getData())) {
                mApkAdapter.getData().clear();
            }
        }
    }

    /**
     * The permission prompt is hidden and a loading dialog is shown. The package scan then runs in
     * doBackground, and accept receives the emitted list and closes the dialog.
     */
    private void getAppData() {
        mDataBinding.tvOpenReq.setVisibility(View.GONE);
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AlbumItemBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AlbumItemBean>> emitter) {
                List<String> listInstalledPackages = AeUtil.getNoSystemInstalledPackageNames();
                ArrayList<AlbumItemBean> list = new ArrayList<>();
                for (String packageName : listInstalledPackages) {
                    // Each entry gets the app name, package name, APK file size, type 5 and
                    // unselected. Type 5 is the same value matched when restoring selection.
                    list.add(new AlbumItemBean(AppUtils.getAppName(packageName), packageName, FileUtil.getSize(AppUtils.getAppPath(packageName)), 5, false));
                }
                Set<String> set = new HashSet<>();
                if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                    for (AlbumItemBean item : SendFileManager.getInstance().selectedList) {
                        if (item.type == 5) {
                            set.add(item.appName);
                        }
                    }
                    for (AlbumItemBean item : list) {
                        if (set.contains(item.appName)) {
                            item.selected = true;
                        }
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<AlbumItemBean> list) {
                dismissDialog();
                if (!CollectionUtil.isEmpty(list)) {
                    // The cache is cleared and refilled only when the load is non-empty. An empty
                    // load leaves the previous cache in place.
                    if (!CollectionUtil.isEmpty(mAppAllList)) {
                        mAppAllList.clear();
                    }
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    mDataBinding.rvApkList.setVisibility(View.VISIBLE);
                    // showSelector is set before setList so the new rows render in the current
                    // mode.
                    mApkAdapter.showSelector = hasEdit;
                    mApkAdapter.setList(list);
                    mAppAllList.addAll(list);
                } else {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvApkList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setText(R.string.phone_not_data_tips);
                    if (!CollectionUtil.isEmpty(mApkAdapter.getData())) {
                        mApkAdapter.getData().clear();
                    }
                }
            }
        });
    }

    /**
     * hasEdit is set even with no rows loaded, so data that arrives later still appears with
     * checkboxes.
     */
    public void clickEdit() {
        if (!CollectionUtil.isEmpty(mApkAdapter.getData())) {
            mApkAdapter.showSelector = true;
            mApkAdapter.notifyDataSetChanged();
        }
        hasEdit = true;
    }

    @Override
    public void initData() {
        // Without the permission, no load is attempted. The request button and an explanatory
        // message are shown instead.
        if (XXPermissions.isGranted(mContext, "com.android.permission.GET_INSTALLED_APPS")) {
            mDataBinding.tvOpenReq.setVisibility(View.GONE);
            getAppData();
        } else {
            mDataBinding.tvOpenReq.setVisibility(View.VISIBLE);
            mDataBinding.rvApkList.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setText(R.string.app_req_tips);
        }
    }

    @Override
    public void initView() {
        mAppAllList = new ArrayList<>();
        mSendFileManager = SendFileManager.getInstance();

        // A new view always starts outside edit mode.
        hasEdit = false;

        mApkAdapter = new ApkAdapter1();
        mDataBinding.rvApkList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvApkList.setAdapter(mApkAdapter);
        // Row taps go to onItemClickCallback.
        mApkAdapter.setOnItemClickListener(this);

        mDataBinding.tvOpenReq.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // If the permission is already granted, the list loads immediately. Otherwise a confirm
        // popup comes first, and the system request is made only on confirm.
        if (view.getId() == R.id.tvOpenReq) {
            if (XXPermissions.isGranted(mContext, "com.android.permission.GET_INSTALLED_APPS")) {
                getAppData();
            } else {
                new XPopup.Builder(mContext).asConfirm(getString(R.string.promp_text), getString(R.string.req_app_list_style_tips), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.with(mContext)
                                .permission("com.android.permission.GET_INSTALLED_APPS")
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        // A partial grant opens this app's system settings page
                                        // instead of loading.
                                        if (!allGranted) {
                                            AppUtils.launchAppDetailsSettings(Utils.getApp().getPackageName());
                                            return;
                                        }
                                        getAppData();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        // Denial defers to the interface's default handling, and
                                        // the list is not loaded.
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                    }
                                });
                    }
                }).show();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_app;
    }

    /**
     * Repeats the permission check, so a grant made elsewhere is picked up and the list reloads.
     */
    public void refreshData() {
        initData();
    }

}

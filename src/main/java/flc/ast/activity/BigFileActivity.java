/*
 * Shows every media-store entry of at least 10 MiB in a selectable list, and lets the user see
 * details for one selected file or delete the whole selection. getBigFileData loads and filters
 * entries off the UI path, and it runs again after every deletion to refresh the list. Selection
 * is held twice and kept in step: each MediaInfo's selected flag drives the rows, and mPathList
 * holds the selected URI strings that info and delete read. On Android R and later, images and
 * videos go through the system delete prompt, and the other files are deleted only once
 * onActivityResult reports success.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.ActivityBigFileBinding;
import flc.ast.popup.InfoPopup;

import util.FileUtil;
import utils.PathTextFormatter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

import collection.CollectionUtil;

public class BigFileActivity extends BaseAc<ActivityBigFileBinding> {

    /**
     * URI strings of the selected rows. Item clicks and select-all keep this in step with each
     * MediaInfo's selected flag, and clearSelPath empties it after each deletion.
     */
    private List<String> mPathList;
    private DocAdapter mDocAdapter;
    private boolean mClickAll = true;//点击全选按钮时是否执行全选
    /**
     * Plain file paths of selected non-image, non-video files. showDeleteDialog refills this, and
     * onActivityResult deletes these paths only when the system media delete request returns
     * RESULT_OK.
     */
    private List<String> mOtherList;
    /**
     * Request code for the MediaStore delete prompt, matched in onActivityResult to pick out its
     * result.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;


    @Override
    public int onCreate() {
        return R.layout.activity_big_file;
    }

    @Override
    public void initView() {
        mPathList = new ArrayList<>();
        mOtherList = new ArrayList<>();
        mDataBinding.tvBack.setOnClickListener(this);
        mDocAdapter = new DocAdapter();
        mDataBinding.rvBigFile.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvBigFile.setAdapter(mDocAdapter);
        mDocAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        // The info button starts disabled because it applies only when exactly one row is
        // selected.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
    }

    @Override
    public void initData() {
        getBigFileData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //媒体文件删除请求结果
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showShort(R.string.delete_success_tips);
                // The system prompt covers only the media URIs, so the remaining non-media paths
                // are deleted here, which also reloads the list.
                deleteOtherFile(mOtherList);
            } else {
                ToastUtils.showShort(R.string.cancel_delete_tips);
            }
            // Closes the "deleting" dialog that showDeleteDialog opened before the system prompt,
            // whether the user accepted or cancelled.
            dismissDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too quickly after the last one are dropped. Back is handled here, and
        // other views go to the base class's click handling.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
                return;
            }
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // This reads the adapter's selected flags rather than mPathList.
                if (hasSelFile()) {
                    showDeleteDialog();
                } else {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                }
                break;
            case R.id.tvInfo:
                // Details need exactly one selection: zero and several both show a toast.
                if (CollectionUtil.isEmpty(mPathList)) {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                } else if (mPathList.size() == 1) {//单选
                    showInfoPopup();
                } else {
                    ToastUtils.showShort(R.string.please_select_one_check_tips);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtil.isEmpty(mDocAdapter.getData())) {
                    // mClickAll picks the action, so one button toggles between select-all and
                    // clear-all. The adapter is refreshed after either branch.
                    if (mClickAll) {
                        selectAllFile();
                    } else {
                        unSelectAllFile();
                    }
                    mDocAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(getString(R.string.no_data_modify_hint));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof DocAdapter) {
            // Toggles the row and adds or removes its URI from mPathList. remove(Object) drops the
            // first equal string.
            if (mDocAdapter.getItem(position).isSelected()) {
                mDocAdapter.getItem(position).setSelected(false);
                mPathList.remove(mDocAdapter.getItem(position).getUri());
            } else {
                mDocAdapter.getItem(position).setSelected(true);
                mPathList.add(mDocAdapter.getItem(position).getUri());
            }

            // With exactly one selection the info button is enabled. For example, selecting rows A
            // and B disables it, and deselecting B enables it again.
            if (mPathList.size() == 1) {
                mDataBinding.tvInfo.setSelected(true);
                mDataBinding.tvInfo.setEnabled(true);
            } else {
                mDataBinding.tvInfo.setSelected(false);
                mDataBinding.tvInfo.setEnabled(false);
            }
            mDocAdapter.notifyDataSetChanged();
            // Updates the select-all button and mClickAll so the next press clears the selection
            // if every row is now selected.
            hasSelectAll();
        }
    }

    /**
     * 删除清理的文件
     *
     * @param otherList other path list
     */
    private void deleteOtherFile(List<String> otherList) {
        // A null or empty list skips deletion, but the selection is still cleared and the list
        // reloaded.
        if (!CollectionUtil.isEmpty(otherList)) {
            for (String path : otherList) {
                FileUtil.delete(path);
            }
        }
        clearSelPath();
    }

    /**
     * 清空选择的文件
     */
    private void clearSelPath() {
        // Starts an asynchronous reload, so the size comparison below sees the adapter data as it
        // was before the reload finishes.
        getBigFileData();
        // Every row was selected and has been deleted: nothing is left to show, so this screen
        // closes and InnerStorageAnalyseActivity is finished too.
        if (mPathList.size() == mDocAdapter.getData().size()) {
            onBackPressed();
            ActivityUtils.finishActivity(InnerStorageAnalyseActivity.class);
        }
        // Clearing after the comparison matters: the check needs the number of rows that were
        // selected.
        mPathList.clear();
        mDocAdapter.notifyDataSetChanged();
    }

    /**
     * 获取大文件数据
     */
    private void getBigFileData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Loads every media entry in the background and keeps only those with a size of at
                // least 10 * 1024 * 1024 = 10,485,760 bytes. For example, a 12 MB video is kept
                // and a 9 MB image is not.
                List<MediaInfo> mediaInfos = MediaLoader.loadAll();
                List<MediaInfo> bigFileList = new ArrayList<>();
                if (!CollectionUtil.isEmpty(mediaInfos)) {
                    for (MediaInfo mediaInfo : mediaInfos) {
                        if (mediaInfo.getSize() >= 10 * 1024 * 1024) {
                            bigFileList.add(mediaInfo);
                        }
                    }
                }
                emitter.onNext(bigFileList);
            }

            @Override
            public void accept(Object o) {
                List<MediaInfo> bigFileList = (List<MediaInfo>) o;
                hideDialog();
                if (!CollectionUtil.isEmpty(bigFileList)) {
                    mDataBinding.rvBigFile.setVisibility(View.VISIBLE);
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    // Turns on the per-row selector before the data is set, so the rows are drawn
                    // with their check state.
                    mDocAdapter.showSelector = true;
                    mDocAdapter.setList(bigFileList);
                } else {
                    mDataBinding.rvBigFile.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 判断是否有选择的文件
     *
     * @return boolean
     */
    private boolean hasSelFile() {
        boolean isSelFile = false;
        // Stops at the first selected item. An empty list returns false.
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            if (mediaInfo.isSelected()) {
                isSelFile = true;
                break;
            }
        }
        return isSelFile;
    }

    /**
     * 判断是否都选择了
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        // All rows selected (which is also true for an empty list) sets mClickAll to false, so the
        // next select-all press clears everything.
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            if (!mediaInfo.isSelected()) {
                hasUnselected = true;
                break;
            }
        }
        if (!hasUnselected) {
            mClickAll = false;
            mDataBinding.tvSelectAll.setSelected(true);
        } else {
            mClickAll = true;
            mDataBinding.tvSelectAll.setSelected(false);
        }
    }

    /**
     * 全选
     */
    private void selectAllFile() {
        // Selecting everything usually leaves more than one row selected, so the info button is
        // disabled. mPathList is rebuilt from the adapter so it matches the flags exactly.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mClickAll = false;
        mPathList.clear();
        mDataBinding.tvSelectAll.setSelected(true);
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            mPathList.add(mediaInfo.getUri());
            mediaInfo.setSelected(true);
        }
    }

    /**
     * 取消全选
     */
    private void unSelectAllFile() {
        // Clears both selection stores and disables info, since nothing is left selected.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mPathList.clear();
        mClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            mediaInfo.setSelected(false);
        }
    }

    /**
     * 显示文件信息
     */
    private void showInfoPopup() {
        InfoPopup infoPopup = new InfoPopup(mContext);
        // The one selected URI is converted to a file path for the popup. The popup is destroyed
        // on dismiss, so a new one is built for each call.
        infoPopup.path = PathTextFormatter.fromUri(Uri.parse(mPathList.get(0))).getPath();
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(infoPopup).show();
    }

    /**
     * 删除文件
     */
    private void showDeleteDialog() {
        // Resets the non-media path list so that paths from an earlier delete attempt are not
        // deleted again.
        if (!CollectionUtil.isEmpty(mOtherList)) {
            mOtherList.clear();
        }
        List<String> mediaList = new ArrayList<>();
        List<String> otherFiles = new ArrayList<>();
        for (String uri : mPathList) {
            File file = PathTextFormatter.fromUri(Uri.parse(uri));
            String path = file.getPath();
            // The split is made by MIME type guessed from the path: images and videos keep their
            // URI for MediaStore, and everything else keeps its plain file path.
            if (MimeUtils.isVideoMimeType(path) || MimeUtils.isImgMimeType(path)) {
                mediaList.add(uri);
            } else {
                otherFiles.add(path);
            }
        }
        mOtherList.addAll(otherFiles);
        BasePopupView basePopupView;
        // From Android R on, deleting other apps' media needs MediaStore.createDeleteRequest. The
        // system shows its own prompt, and the result arrives in onActivityResult with
        // REQUEST_CODE_DELETE_IMAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!CollectionUtil.isEmpty(mediaList)) {
                showDialog(getString(R.string.delete_ing));
                //Api 30 媒体文件删除
                List<Uri> uriList = new ArrayList<>();
                for (int i = 0; i < mediaList.size(); i++) {
                    uriList.add(Uri.parse(mediaList.get(i)));
                }
                PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), uriList);
                try {
                    startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    //ignore
                }
                // Returns early so no app confirm dialog is built. The non-media files wait in
                // mOtherList for the system result.
                return;
            }
            //全文档删除
            basePopupView = DialogUtil.asConfirm(mContext, getString(R.string.prompt_tip), getString(R.string.delete_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    deleteOtherFile(otherFiles);
                    ToastUtils.showShort(R.string.delete_success_tips);
                    dismissDialog();
                }
            });

        } else {
            basePopupView = DialogUtil.asConfirm(mContext, getString(R.string.prompt_tip), getString(R.string.delete_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Before Android R, if any image or video is selected, every URI in mPathList
                    // goes through ContentResolver.delete. The plain paths are then also deleted
                    // by file path.
                    if (!CollectionUtil.isEmpty(mediaList)) {
                        //媒体文件删除
                        for (int i = 0; i < mPathList.size(); i++) {
                            mContext.getContentResolver().delete(Uri.parse(mPathList.get(i)), null, null);
                        }
                    }
                    deleteOtherFile(otherFiles);
                    ToastUtils.showShort(R.string.delete_success_tips);
                    dismissDialog();
                }
            });
        }
        basePopupView.show();
    }
}

/*
 * Finds leftover temporary and cache files and lets the user delete them. A background scan walks
 * the app's internal and external cache folders plus a few shared thumbnail and cache paths. It
 * keeps files that pass a name, path and age filter and fills the list with selectable rows.
 * Tapping rows toggles their selected flag, and mPathList is kept in step with those flags; the
 * select-all, info and delete buttons all read that state. After a confirmed delete the selected
 * rows are removed, the screen closes if none remain, and otherwise the scan runs again.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.ActivitySurplusFileBinding;
import flc.ast.popup.InfoPopup;

import util.FileUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import collection.CollectionUtil;

public class SurplusFileActivity extends BaseAc<ActivitySurplusFileBinding> {

    private DocAdapter mDocAdapter;

    /**
     * Decides what the select-all button does next: true means the next tap selects every row,
     * false means it clears them. It starts true because nothing is selected yet.
     */
    private boolean mClickAll = true;

    /**
     * Paths of the selected rows, in the order they were picked; delete and the info popup act on
     * these paths.
     */
    private List<String> mPathList;

    /**
     * Request code that onActivityResult checks to pick out delete results.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;

    @Override
    public int onCreate() {
        return R.layout.activity_surplus_file;
    }

    @Override
    public void initData() {
        getSurplusFileData();
    }

    @Override
    public void initView() {
        mPathList = new ArrayList<>();
        mDataBinding.backView.setOnClickListener(this);
        mDocAdapter = new DocAdapter();
        mDataBinding.recycleList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleList.setAdapter(mDocAdapter);
        mDocAdapter.setOnItemClickListener(this);
        mDataBinding.selectAllView.setOnClickListener(this);
        mDataBinding.infoView.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
        // The info button starts disabled and becomes usable only while exactly one row is
        // selected.
        mDataBinding.infoView.setSelected(false);
        mDataBinding.infoView.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof DocAdapter) {
            // Toggles the row and mirrors the change in mPathList by path.
            if (mDocAdapter.getItem(position).isSelected()) {
                mDocAdapter.getItem(position).setSelected(false);
                mPathList.remove(mDocAdapter.getItem(position).getPath());
            } else {
                mDocAdapter.getItem(position).setSelected(true);
                mPathList.add(mDocAdapter.getItem(position).getPath());
            }
            // Info is enabled for exactly one selection: pick A (1, enabled), add B (2, disabled),
            // drop A (1, enabled again).
            if (mPathList.size() == 1) {
                mDataBinding.infoView.setSelected(true);
                mDataBinding.infoView.setEnabled(true);
            } else {
                mDataBinding.infoView.setSelected(false);
                mDataBinding.infoView.setEnabled(false);
            }
            mDocAdapter.notifyDataSetChanged();
            // Re-syncs the select-all button, so selecting the last unselected row by hand flips
            // it to clear-all.
            hasSelectAll();
        }
    }

    /**
     * Rebuilds mPathList from scratch so no path is added twice; info stays disabled even when the
     * list has a single row.
     */
    private void selectAllFile() {
        mDataBinding.infoView.setSelected(false);
        mDataBinding.infoView.setEnabled(false);
        mClickAll = false;
        mPathList.clear();
        mDataBinding.selectAllView.setSelected(true);
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            mPathList.add(mediaInfo.getPath());
            mediaInfo.setSelected(true);
        }
    }

    /**
     * Clears every row's flag and mPathList, and resets the button so its next tap selects all.
     */
    private void unSelectAllFile() {
        mDataBinding.infoView.setSelected(false);
        mDataBinding.infoView.setEnabled(false);
        mPathList.clear();
        mClickAll = true;
        mDataBinding.selectAllView.setSelected(false);
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            mediaInfo.setSelected(false);
        }
    }

    /**
     * Reads the row flags rather than mPathList and returns true at the first selected row.
     */
    private boolean hasSelFile() {
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            if (mediaInfo.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local flag is true when some row is unselected. An empty list counts as all selected.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            if (!mediaInfo.isSelected()) {
                hasUnselected = true;
                break;
            }
        }
        // With every row selected, the next select-all tap must clear them.
        if (!hasUnselected) {
            mClickAll = false;
            mDataBinding.selectAllView.setSelected(true);
        } else {
            mClickAll = true;
            mDataBinding.selectAllView.setSelected(false);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvInfo:
                // Info needs exactly one selected path: none gives a choose-first hint, more than
                // one gives a pick-one hint.
                if (CollectionUtil.isEmpty(mPathList)) {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                    return;
                }
                if (mPathList.size() == 1) {
                    showInfoPopup();
                } else {
                    ToastUtils.showShort(R.string.please_select_one_check_tips);
                }
                break;
            case R.id.tvSelectAll:
                // An empty list cannot be toggled, so a hint is shown instead.
                if (!CollectionUtil.isEmpty(mDocAdapter.getData())) {
                    // 全选 按钮状态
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
            case R.id.tvDelete:
                // Delete is offered only when some row's flag is set.
                if (hasSelFile()) {
                    showDeleteDialog();
                } else {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                }
                break;
        }
    }

    private void showInfoPopup() {
        InfoPopup infoPopup = new InfoPopup(mContext);
        // The popup shows the single selected path; isDestroyOnDismiss makes each popup a one-off.
        infoPopup.path = mPathList.get(0);
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(infoPopup).show();
    }

    private void showDeleteDialog() {
        OnConfirmListener onConfirmListener = new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletes each selected path from disk; clearSelPath then drops those rows and
                // rescans.
                for (int i = 0; i < mPathList.size(); i++) {
                    FileUtil.delete(mPathList.get(i));
                }
                clearSelPath();
                ToastUtils.showShort(R.string.delete_success_tips);
                dismissDialog();
            }
        };
        DialogUtil.asConfirm(mContext, getString(R.string.prompt_tip), getString(R.string.delete_tips), onConfirmListener).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the delete request code are handled: success drops the selected rows
        // just as a confirmed delete does, and any other result keeps them.
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == RESULT_OK) {
                ToastUtils.showShort(R.string.delete_success_tips);
                clearSelPath();
            } else {
                ToastUtils.showShort(R.string.cancel_delete_tips);
            }
            dismissDialog();
        }
    }

    /**
     * Copies the paths into a set for constant-time lookup while removing matching rows by
     * getPath().
     */
    private void clearSelPath() {
        if (!CollectionUtil.isEmpty(mPathList)) {
            Set<String> pathSet = new HashSet<>();
            for (String path : mPathList) {
                pathSet.add(path);
            }
            Iterator<MediaInfo> iterator = mDocAdapter.getData().iterator();
            while (iterator.hasNext()) {
                if (pathSet.contains(iterator.next().getPath())) {
                    iterator.remove();
                }
            }
        }
        // If no rows remain, this screen goes back and InnerStorageAnalyseActivity is finished
        // too.
        if (CollectionUtil.isEmpty(mDocAdapter.getData())) {
            onBackPressed();
            ActivityUtils.finishActivity(InnerStorageAnalyseActivity.class);
        }
        // The selection is cleared and the folders are rescanned, so the list reflects what is
        // left on disk.
        mPathList.clear();
        getSurplusFileData();
    }

    private void getSurplusFileData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                List<MediaInfo> surplusFileList = new ArrayList<>();
                // Each root is scanned only if it exists; getExternalCacheDir returns null when
                // external storage is unavailable, which is why null is checked.
                for (File file : new File[]{
                        // 内部存储缓存目录
                        mContext.getCacheDir(),
                        // 外部存储缓存目录
                        mContext.getExternalCacheDir(),
                        // 其他常见临时文件位置
                        new File(Environment.getExternalStorageDirectory(), "Android/data/" + mContext.getPackageName() + "/cache"),
                        new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails"),
                        new File(Environment.getExternalStorageDirectory(), "Android/data/com.android.providers.media/albumthumbs")
                }) {
                    if (file != null && file.exists()) {
                        searchSafeTempFiles(file, surplusFileList);
                    }
                }
                emitter.onNext(surplusFileList);
            }

            @Override
            public void accept(Object o) {
                List<MediaInfo> surplusFileList = (List<MediaInfo>) o;
                hideDialog();
                if (!CollectionUtil.isEmpty(surplusFileList)) {
                    mDataBinding.recycleList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    // showSelector is switched on before setList, so the new rows are bound with
                    // it set.
                    mDocAdapter.showSelector = true;
                    mDocAdapter.setList(surplusFileList);
                } else {
                    mDataBinding.recycleList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Depth-first walk that descends into subdirectories recursively. Each plain file that passes
     * isSafeTempFile becomes a MediaInfo with its size and its modified time in seconds
     * (milliseconds divided by 1000). listFiles returns null for unreadable folders, which are
     * skipped.
     */
    private void searchSafeTempFiles(File dir, List<MediaInfo> safeTempFiles) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    searchSafeTempFiles(file, safeTempFiles);
                } else {
                    if (isSafeTempFile(file)) {
                        MediaInfo bean = new MediaInfo(file.getPath(), file.getName(), file.length(), file.lastModified() / 1000, null, null);
                        safeTempFiles.add(bean);
                    }
                }
            }
        }
    }

    private boolean isSafeTempFile(File file) {
        String fileName = file.getName().toLowerCase();
        String filePath = file.getPath().toLowerCase();
        // Files changed within the last 300000 ms (five minutes) are left out; a file saved two
        // minutes ago is never listed.
        if (file.lastModified() > System.currentTimeMillis() - 300000) {
            return false;
        }
        // A file counts as temporary by its name (thumb_ prefix, .thumb, .tmp, .temp), by a path
        // containing cache or /temp/, or by being empty and older than 86400000 ms (one day). The
        // path test runs on the lower-cased path, so every file under a cache root, such as
        // /data/user/0/pkg/cache/a.bin, qualifies.
        boolean isTempOrCache = fileName.startsWith("thumb_") || fileName.endsWith(".thumb") || fileName.endsWith(".tmp") || fileName.endsWith(".temp") || filePath.contains("cache") || filePath.contains("/temp/") || (file.length() == 0 && file.lastModified() < System.currentTimeMillis() - 86400000L);
        // Excludes .nomedia markers, names starting with journal, and anything under shared_prefs
        // or databases paths, even when the temporary test matched.
        boolean isSystemFile = fileName.equals(".nomedia") || fileName.startsWith("journal") || filePath.contains("shared_prefs") || filePath.contains("databases");
        return isTempOrCache && !isSystemFile;
    }
}

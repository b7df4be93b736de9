/*
 * Browses folders on external storage as a list, starting at the storage root, and lets the user
 * open subfolders, go back up, create folders, sort, rename, delete, view info and paste a copied
 * file. initView builds the adapter and the reusable row list, and initData then fills them from
 * the root. Each folder is read into MediaInfo rows by getRootPath, which keeps only visible
 * files, or by getMoveData, which keeps all of them. Most actions reload the current folder
 * through getMoveData afterwards. A pending copy is held as a path in shared preferences under
 * "copy_file": the file menu sets it, the paste button consumes it, and onDestroy clears it.
 */
package flc.ast.activity;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.DocumentsAdapter;
import flc.ast.databinding.ActivityAllFolderBinding;
import flc.ast.popup.CreateFolderPopup;
import flc.ast.popup.FileEditPopup;
import flc.ast.popup.InfoPopup;
import flc.ast.popup.MorePopup;
import flc.ast.popup.SortPopup;

import util.FileUtil;
import util.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;

public class AllFolderActivity extends BaseAc<ActivityAllFolderBinding> {

    /**
     * Index of the last sort applied, with the sort popup's numbering: 0 name, 1 date, 2 size.
     */
    private int mSortType;
    private DocumentsAdapter mDocumentsAdapter;
    /**
     * One list reused for every folder load; it is cleared, refilled and handed to the adapter
     * each time.
     */
    private List<MediaInfo> mMediaBeanList;
    /**
     * Created on first use and kept, so the same sort popup instance is shown again on each
     * request.
     */
    private SortPopup mSortPopup;
    /**
     * Folder currently listed. It starts at the external storage root, moves down when a directory
     * row is tapped and moves up on back.
     */
    private String mCurrentRootPath;

    /**
     * Pastes the file recorded under "copy_file" into the current folder under its own name. The
     * key is then removed, which hides the paste button on the next reload.
     */
    private void copy() {
        File oldFile = new File(SpUtil.getInstance().sp.getString("copy_file", ""));
        File newFile = new File(mCurrentRootPath);
        // Creates the current folder if it no longer exists, so the destination's parent is there
        // before the copy.
        if (!newFile.exists()) {
            newFile.mkdirs();
        }
        FileUtil.copy(oldFile, new File(newFile.getPath() + File.separator + oldFile.getName()));
        ToastUtils.showShort(R.string.copy_s);
        SpUtil.getInstance().sp.edit().remove("copy_file").apply();
        getMoveData(mCurrentRootPath);
    }

    /**
     * Lists every entry of path without filtering hidden ones, unlike getRootPath. The paste
     * button is visible only while a copy path is stored.
     */
    private void getMoveData(String path) {
        mDataBinding.ivCopy.setVisibility(TextUtils.isEmpty(SpUtil.getInstance().sp.getString("copy_file", "")) ? View.GONE : View.VISIBLE);
        mDataBinding.tvMoveAddress.setText(getString(R.string.address_name, path));
        List<File> files = FileUtil.listFiles(path);
        // An empty folder shows the no-data image and hides the list, leaving the adapter's rows
        // untouched.
        if (files.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvFile.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvFile.setVisibility(View.VISIBLE);
            mMediaBeanList.clear();
            for (File file : files) {
                // The date is stored in seconds: a lastModified of 1,700,500 ms becomes 1,700. Two
                // files changed within the same second therefore tie when sorted by date.
                MediaInfo docMediaBean = new MediaInfo(
                    file.getPath(),
                    file.getName(),
                    (file.length()),
                    (FileUtil.getFileLastModified(file) / 1000),
                    null,
                    null
                );
                mMediaBeanList.add(docMediaBean);
            }
            // Scrolls back to the top so that a newly opened folder is not shown at the previous
            // folder's scroll offset.
            mDataBinding.rvFile.scrollToPosition(0);
            mDocumentsAdapter.setList(mMediaBeanList);
        }
    }

    /**
     * Loads the storage root the same way getMoveData loads a folder, but skips entries that
     * FileUtil.isVisible rejects. It is used for the first load and when back returns to the root.
     */
    private void getRootPath() {
        mDataBinding.ivCopy.setVisibility(TextUtils.isEmpty(SpUtil.getInstance().sp.getString("copy_file", "")) ? View.GONE : View.VISIBLE);
        mDataBinding.tvMoveAddress.setText(getString(R.string.address_name, mCurrentRootPath));
        List<File> files = FileUtil.listFiles(mCurrentRootPath);
        if (files.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvFile.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvFile.setVisibility(View.VISIBLE);
            mMediaBeanList.clear();
            for (File file : files) {
                if (FileUtil.isVisible(file)) {
                    MediaInfo docMediaBean = new MediaInfo(
                        file.getPath(),
                        file.getName(),
                        (file.length()),
                        (FileUtil.getFileLastModified(file) / 1000),
                        null,
                        null
                    );
                    mMediaBeanList.add(docMediaBean);
                }
            }
            mDataBinding.rvFile.scrollToPosition(0);
            mDocumentsAdapter.setList(mMediaBeanList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending copy so that it does not outlive this screen.
        SpUtil.getInstance().sp.edit().remove("copy_file").apply();
    }

    /**
     * Asks for confirmation first. The row's path is read only when the user confirms, and the
     * folder is then reloaded so the deleted row disappears.
     */
    private void deleteDocPopup(int position) {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.promp_tips), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                FileUtil.delete(mDocumentsAdapter.getItem(position).getPath());
                ToastUtils.showShort(R.string.delete_success_tips);
                getMoveData(mCurrentRootPath);
            }
        }).show();
    }

    /**
     * Opens the per-row menu anchored to the tapped details icon. Its copy action records the
     * row's path and shows the paste button at once, without reloading.
     */
    private void showFileEditPopup(int position, View view) {
        FileEditPopup popup = new FileEditPopup(mContext);
        popup.path = mDocumentsAdapter.getItem(position).getPath();
        popup.setListener(new FileEditPopup.Listener() {
            @Override
            public void onCopy() {
                SpUtil.getInstance().sp.edit().putString("copy_file", mDocumentsAdapter.getItem(position).getPath()).apply();
                ToastUtils.showShort(R.string.have_copy);
                mDataBinding.ivCopy.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInfo() {
                showInfoPopup(position);
            }

            @Override
            public void onRename() {
                showRenamePopup(position);
            }

            @Override
            public void onDelete() {
                deleteDocPopup(position);
            }
        });
        new XPopup.Builder(mContext).hasShadowBg(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).atView(view).asCustom(popup).show();
    }

    private void showInfoPopup(int position) {
        InfoPopup popup = new InfoPopup(mContext);
        popup.path = mDocumentsAdapter.getItem(position).getPath();
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    /**
     * Anchored menu from the more button that leads to either folder creation or sorting.
     */
    private void showMorePopup(View view) {
        MorePopup popup = new MorePopup(mContext);
        popup.setListener(new MorePopup.Listener() {
            @Override
            public void onNewFolder() {
                showNewFolderPopup();
            }

            @Override
            public void onSort() {
                showSortPopup();
            }
        });
        new XPopup.Builder(mContext).hasShadowBg(false).dismissOnTouchOutside(true).atView(view).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    /**
     * Creates the entered name as a subfolder of the current folder. A name that already exists
     * only shows a toast. After a create attempt the folder is reloaded.
     */
    private void showNewFolderPopup() {
        CreateFolderPopup popup = new CreateFolderPopup(mContext);
        popup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                File file = new File(mCurrentRootPath, name);
                if (!file.exists()) {
                    boolean isCreated = file.mkdirs();
                    ToastUtils.showShort(R.string.add_file_s);
                    if (isCreated) {
                        mDocumentsAdapter.notifyDataSetChanged();
                    }
                    getMoveData(mCurrentRootPath);
                } else {
                    ToastUtils.showShort(R.string.is_file);
                }
            }
        });
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    /**
     * Reuses the folder-name popup with a rename title.
     */
    private void showRenamePopup(int position) {
        CreateFolderPopup popup = new CreateFolderPopup(mContext);
        popup.title = getString(R.string.rename_title);
        popup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                String oldPath = mDocumentsAdapter.getItem(position).getPath();
                String suffix = FileUtil.getFileExtension(oldPath);
                String oldName = FileUtil.getFileName(oldPath);
                // keep the original extension if the file had one
                if (oldName.contains(".")) {
                    FileUtil.rename(oldPath, name + "." + suffix);
                } else {
                    FileUtil.rename(oldPath, name);
                }
                // The folder is reloaded so that the row holds the new name and path.
                getMoveData(mCurrentRootPath);
            }
        });
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    /**
     * Sorting works in place on the adapter's own data list, so the order lasts only until the
     * next folder reload rebuilds the rows. Any value other than 0, 1 or 2 changes nothing.
     */
    private void showSortPopup() {
        if (mSortPopup == null) mSortPopup = new SortPopup(mContext);
        mSortPopup.setListener(new SortPopup.Listener() {
            @Override
            public void onSortSelected(int sortType) {
                switch (sortType) {
                    case 0:
                        sortByName(mDocumentsAdapter.getData());
                        break;
                    case 1:
                        sortByDate(mDocumentsAdapter.getData());
                        break;
                    case 2:
                        sortBySize(mDocumentsAdapter.getData());
                        break;
                }
            }
        });
        // isDestroyOnDismiss(false) keeps the cached popup usable for the next time it is shown.
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(false).isDestroyOnDismiss(false).asCustom(mSortPopup).show();
    }

    @Override
    public void initData() {
        // Browsing begins at the storage root. onBackPressed compares against this same path to
        // decide whether to leave the screen.
        mCurrentRootPath = Environment.getExternalStorageDirectory().getPath();
        getRootPath();
    }

    @Override
    public void initView() {
        // Must run before initData, which uses the list and adapter created here.
        mSortType = 0;
        mMediaBeanList = new ArrayList<>();
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new DocumentsAdapter();
        mDataBinding.rvFile.setAdapter(mDocumentsAdapter);
        // Taps on the details icon and taps on the whole row both arrive in onItemClickCallback,
        // which tells them apart by the view id.
        mDocumentsAdapter.addChildClickViewIds(R.id.ivDocumentsDetails);
        mDocumentsAdapter.setOnItemChildClickListener(this);
        mDocumentsAdapter.setOnItemClickListener(this);
    }

    /**
     * Back leaves the screen only at the storage root. Elsewhere it moves up one folder. Returning
     * to the root reloads through getRootPath so hidden entries are filtered again there.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
            super.onBackPressed();
        } else {
            mCurrentRootPath = FileUtil.getParentPath(mCurrentRootPath);
            // the parent path ends with a separator; drop it
            mCurrentRootPath = mCurrentRootPath.substring(0, mCurrentRootPath.length() - 1);
            if (mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
                getRootPath();
            } else {
                getMoveData(mCurrentRootPath);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCopy:
                copy();
                break;
            case R.id.ivMore:
                showMorePopup(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_all_folder;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaInfo mediaInfoBean = mDocumentsAdapter.getItem(position);
        if (view.getId() == R.id.ivDocumentsDetails) {
            showFileEditPopup(position, view);
        } else {
            String path = mediaInfoBean.getPath();
            if (FileUtil.isDir(path)) {
                mCurrentRootPath = path;
                getMoveData(mCurrentRootPath);
            }
        }
    }

    public void sortByDate(List<MediaInfo> list) {
        // mSortType records the last order chosen, using the same indices as the sort popup. Here
        // the order is oldest first.
        mSortType = 1;
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                MediaInfo doc1 = (MediaInfo) o1;
                MediaInfo doc2 = (MediaInfo) o2;
                return Long.compare(doc1.getDateModified(), doc2.getDateModified());
            }
        });
        mDocumentsAdapter.notifyDataSetChanged();
    }

    /**
     * Orders case-insensitively, so "apple" comes before "Banana".
     */
    public void sortByName(List<MediaInfo> list) {
        mSortType = 0;
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                MediaInfo doc1 = (MediaInfo) o1;
                MediaInfo doc2 = (MediaInfo) o2;
                return doc1.getName().compareToIgnoreCase(doc2.getName());
            }
        });
        mDocumentsAdapter.notifyDataSetChanged();
    }

    /**
     * Orders smallest first by the byte length read at load time.
     */
    public void sortBySize(List<MediaInfo> list) {
        mSortType = 2;
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                MediaInfo doc1 = (MediaInfo) o1;
                MediaInfo doc2 = (MediaInfo) o2;
                return Long.compare(doc1.getSize(), doc2.getSize());
            }
        });
        mDocumentsAdapter.notifyDataSetChanged();
    }

}

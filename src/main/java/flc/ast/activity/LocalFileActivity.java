/*
 * A file browser over external storage. getMoveData lists one folder into DocumentsAdapter and
 * runs again after every change: entering a folder, going back, creating, renaming, deleting or
 * pasting. mCurrentRootPath holds the folder on screen. A row's details icon opens a menu for
 * copy, info, rename and delete, and the more button opens the sort and new-folder options. A
 * copied path is kept in shared preferences under "copy_file"; while it is set the paste icon
 * ivCopy is visible, and copy() pastes into the current folder and then removes the key.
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
import flc.ast.databinding.ActivityLocalFileBinding;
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

public class LocalFileActivity extends BaseAc<ActivityLocalFileBinding> {

    private DocumentsAdapter mDocumentsAdapter;
    /**
     * Absolute path of the folder on screen. It starts at the external storage root, and reaching
     * that root again makes back leave the screen.
     */
    private String mCurrentRootPath;
    /**
     * One list is reused for every folder: getMoveData clears and refills it.
     */
    private List<MediaInfo> mMediaBeanList;
    private SortPopup mSortPopup;

    private int mSortType;

    @Override
    public int onCreate() {
        return R.layout.activity_local_file;
    }

    @Override
    public void initView() {
        mSortType = 0;
        mMediaBeanList = new ArrayList<>();
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new DocumentsAdapter();
        mDataBinding.rvList.setAdapter(mDocumentsAdapter);
        // The details icon is a child click view, so onItemClickCallback tells its taps apart from
        // row taps by the view id.
        mDocumentsAdapter.addChildClickViewIds(R.id.ivDocumentsDetails);
        mDocumentsAdapter.setOnItemChildClickListener(this);
        mDocumentsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first listing happens here, after initView has set up the adapter.
        mCurrentRootPath = Environment.getExternalStorageDirectory().getPath();
        getMoveData(mCurrentRootPath);
    }

    private void deleteDocPopup(int position) {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.promp_tips), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The item is read at confirm time, using the position captured when the row's
                // menu opened.
                FileUtil.delete(mDocumentsAdapter.getItem(position).getPath());
                ToastUtils.showShort(R.string.delete_success_tips);
                getMoveData(mCurrentRootPath);
            }
        }).show();
    }

    private void showSortPopup() {
        // Built once and kept after dismiss (isDestroyOnDismiss false); only the listener is
        // replaced on each show.
        if (mSortPopup == null) mSortPopup = new SortPopup(mContext);
        mSortPopup.setListener(new SortPopup.Listener() {
            @Override
            public void onSortSelected(int type) {
                // Each sort reorders the adapter's own list in place, ascending: by name ignoring
                // case, oldest first, or smallest first. The order lasts until getMoveData reloads
                // the folder in listFiles order.
                switch (type) {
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
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .asCustom(mSortPopup)
                .show();
    }

    private void showMorePopup(View v) {
        MorePopup morePopup = new MorePopup(mContext);
        morePopup.setListener(new MorePopup.Listener() {
            @Override
            public void onSort() {
                showSortPopup();
            }

            @Override
            public void onNewFolder() {
                showNewFolderPopup();
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .atView(v)
                .isDestroyOnDismiss(true)
                .asCustom(morePopup)
                .show();
    }

    private void showNewFolderPopup() {
        CreateFolderPopup newFolderPopup = new CreateFolderPopup(mContext);
        newFolderPopup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                // The new folder goes inside the folder on screen; if a file or folder of that
                // name already exists, only a toast is shown.
                File newFolder = new File(mCurrentRootPath, name);
                if (!newFolder.exists()) {
                    boolean mkdirs = newFolder.mkdirs();
                    // The list is reloaded after the attempt so that a created folder appears.
                    ToastUtils.showShort(R.string.add_file_s);
                    //update
                    if (mkdirs) {
                        mDocumentsAdapter.notifyDataSetChanged();
                    }
                    getMoveData(mCurrentRootPath);
                } else {
                    ToastUtils.showShort(R.string.is_file);
                }
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(newFolderPopup)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only at the storage root; elsewhere it moves up one level.
        if (mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
            super.onBackPressed();
        } else {
            // The last character of the parent path is dropped before reloading, and the root
            // comparison above must match this trimmed form.
            mCurrentRootPath = FileUtil.getParentPath(mCurrentRootPath);
            mCurrentRootPath = mCurrentRootPath.substring(0, mCurrentRootPath.length() - 1);
            getMoveData(mCurrentRootPath);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped; the back arrow steps up a folder like the system back
        // key, and other views go to the base class.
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
        if (v.getId() == R.id.ivMore) {
            showMorePopup(v);
        } else if (v.getId() == R.id.ivCopy) {
            copy();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaInfo mediaBean = mDocumentsAdapter.getItem(position);
        // A details-icon tap opens the menu at that icon; a row tap enters the folder, and rows
        // that are not directories are ignored.
        if (view.getId() == R.id.ivDocumentsDetails) {
            showFileEditPopup(position, view);
        } else if (FileUtil.isDir(mediaBean.getPath())){
            mCurrentRootPath = mediaBean.getPath();
            getMoveData(mCurrentRootPath);
        }
    }

    private void showInfoPopup(int position) {
        InfoPopup infoPopup = new InfoPopup(mContext);
        infoPopup.path = mDocumentsAdapter.getItem(position).getPath();
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(infoPopup)
                .show();
    }

    private void showRenamePopup(int position) {
        CreateFolderPopup rename = new CreateFolderPopup(mContext);
        // The folder-name dialog is reused here with a rename title.
        rename.title = getString(R.string.rename_title);
        rename.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                // If the old name contains a dot, its extension is kept, so "a.txt" renamed to "b"
                // becomes "b.txt". The listing is reloaded so that the row holds the new name.
                String oldPath = mDocumentsAdapter.getItem(position).getPath();
                String suffix = FileUtil.getFileExtension(oldPath);
                String fileName = FileUtil.getFileName(oldPath);
                String finalName = name;
                if (fileName.contains(".")) {
                    finalName = name + "." + suffix;
                }
                FileUtil.rename(oldPath, finalName);
                getMoveData(mCurrentRootPath);
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(rename)
                .show();
    }

    private void showFileEditPopup(int position, View view) {
        FileEditPopup fileEditPopup = new FileEditPopup(mContext);
        fileEditPopup.path = mDocumentsAdapter.getItem(position).getPath();
        fileEditPopup.setListener(new FileEditPopup.Listener() {
            @Override
            public void onCopy() {
                // Only the path is stored; nothing is copied until the paste icon runs copy().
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
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(fileEditPopup)
                .show();
    }

    private void copy() {
        // The source is whatever path "copy_file" holds. It is copied under its own name into the
        // folder on screen, which is created first if absent.
        File file = new File(SpUtil.getInstance().sp.getString("copy_file", ""));
        File folder = new File(mCurrentRootPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        FileUtil.copy(file, new File(folder.getPath() + File.separator + file.getName()));
        ToastUtils.showShort(R.string.copy_s);
        // Removing the key before reloading makes getMoveData hide the paste icon, so each copy is
        // pasted once.
        SpUtil.getInstance().sp.edit().remove("copy_file").apply();
        getMoveData(mCurrentRootPath);
    }

    private void getMoveData(String rootPath) {
        // The paste icon follows the stored key on every reload.
        mDataBinding.ivCopy.setVisibility(TextUtils.isEmpty(SpUtil.getInstance().sp.getString("copy_file", "")) ? View.GONE : View.VISIBLE);
        mDataBinding.tvAddress.setText(getString(R.string.address_name, rootPath));
        List<File> files = FileUtil.listFiles(rootPath);
        // For an empty folder only the visibility changes: the adapter keeps its previous rows,
        // but the list is hidden.
        if (files.size() == 0) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mMediaBeanList.clear();
            for (File f : files) {
                // The modified time is divided by 1000, so it is in seconds.
                mMediaBeanList.add(new MediaInfo(f.getPath(), f.getName(), f.length(), FileUtil.getFileLastModified(f) / 1000L, null, null));
            }
            // Scrolling to the top makes each newly opened folder start at its first row.
            mDataBinding.rvList.scrollToPosition(0);
            mDocumentsAdapter.setList(mMediaBeanList);
        }
    }

    /**
     * The sort helpers sort the given list and then refresh the adapter; from the sort popup they
     * receive the adapter's own list.
     */
    public void sortByName(List<MediaInfo> mediaBeanList) {
        mSortType = 0;
        Collections.sort(mediaBeanList, new Comparator<MediaInfo>() {
            @Override
            public int compare(MediaInfo doc1, MediaInfo doc2) {
                return doc1.getName().compareToIgnoreCase(doc2.getName());
            }
        });
        mDocumentsAdapter.notifyDataSetChanged();
    }

    public void sortByDate(List<MediaInfo> mediaBeanList) {
        mSortType = 1;
        Collections.sort(mediaBeanList, new Comparator<MediaInfo>() {
            @Override
            public int compare(MediaInfo doc1, MediaInfo doc2) {
                return Long.compare(doc1.getDateModified(), doc2.getDateModified());
            }
        });
        mDocumentsAdapter.notifyDataSetChanged();
    }

    public void sortBySize(List<MediaInfo> mediaBeanList) {
        mSortType = 2;
        Collections.sort(mediaBeanList, new Comparator<MediaInfo>() {
            @Override
            public int compare(MediaInfo doc1, MediaInfo doc2) {
                return Long.compare(doc1.getSize(), doc2.getSize());
            }
        });
        mDocumentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stored copy path is dropped when the screen is destroyed, so it does not carry over
        // to a later visit.
        SpUtil.getInstance().sp.edit().remove("copy_file").apply();
    }
}

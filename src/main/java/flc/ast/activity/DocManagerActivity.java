/*
 * Lists the device's documents in a scrolling list and lets the user open one, or enter an edit
 * mode to select documents and then share, delete, rename or inspect them. getData loads documents
 * of eight MIME types off the UI path through RxUtil and hands the result to DocAdapter. In edit
 * mode, taps build a selection in two places that are kept in step: each MediaInfo's selected
 * flag, and mPathList, which the action buttons read. Info and Rename are enabled only when
 * exactly one path is selected. cancelEdit and unSelectAllFile reset this shared state, and a
 * reload follows each rename or batch delete so the list matches the files on disk.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.ActivityDocManagerBinding;
import flc.ast.popup.AudioEditPopup;
import flc.ast.popup.CreateFolderPopup;
import flc.ast.popup.InfoPopup;

import util.FileUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import collection.CollectionUtil;

/**
 * 文档管理器
 */
public class DocManagerActivity extends BaseAc<ActivityDocManagerBinding> {

    /**
     * Owns the rows; its showSelector and intervalSelect flags are set directly from here to
     * switch the row display and the tap mode.
     */
    private DocAdapter mDocAdapter;
    /**
     * True means the next tap on Select All selects everything; false means it clears everything.
     * hasSelectAll and the select methods keep it in step with the button's selected state.
     */
    private boolean mClickAll;
    /**
     * Mirrors mDocAdapter.intervalSelect; both are flipped together and reset in cancelEdit.
     */
    private boolean mClickInterval;
    /**
     * Paths of the selected documents, which share, delete, rename and info read. Its size decides
     * whether Info and Rename are enabled.
     */
    private List<String> mPathList;
    /**
     * Anchor of a range selection; -1 means no anchor yet. Reset to -1 only by cancelEdit.
     */
    private int firstSelected = -1;
    /**
     * Far end of a range selection; -1 means the range is still open and the next tap completes
     * it.
     */
    private int secondSelected = -1;

    @Override
    public int onCreate() {
        // The base class inflates this layout and binds it to mDataBinding.
        return R.layout.activity_doc_manager;
    }

    @Override
    public void initView() {
        // Starts in normal mode, with no selection and Select All set to select everything on its
        // first tap.
        mPathList = new ArrayList<>();
        mClickInterval = false;
        mClickAll = true;
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        // Info and Rename act on a single file, so they start disabled until exactly one document
        // is picked.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mDataBinding.tvInterval.setOnClickListener(this);
        mDataBinding.tvTitle.setOnClickListener(this);
        mDocAdapter = new DocAdapter();
        mDataBinding.rvDoc.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvDoc.setAdapter(mDocAdapter);
        mDocAdapter.setOnItemClickListener(this);
        mDocAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Returning true consumes the long press, so a long press on a row does nothing
                // and does not go on to act as a tap.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // The loading dialog stays up until accept receives the result.
        showDialog(getString(R.string.loading_text));
        List<String> mimeTypes = new ArrayList<>();
        // The MIME strings are passed as they are to MediaLoader.loadDoc, which returns the
        // matching documents.
        mimeTypes.add("application/doc");
        mimeTypes.add("application/docx");
        mimeTypes.add("application/xls");
        mimeTypes.add("application/xlsx");
        mimeTypes.add("application/ppt");
        mimeTypes.add("application/pptx");
        mimeTypes.add("application/pdf");
        mimeTypes.add("application/txt");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) throws Exception {
                // Only one list is emitted per load, so accept runs once for each call to getData.
                emitter.onNext(MediaLoader.loadDoc(mimeTypes));
            }

            @Override
            public void accept(List<MediaInfo> mediaInfos) {
                dismissDialog();
                // An empty or null result shows the no-data view instead of the list.
                if (!CollectionUtil.isEmpty(mediaInfos)) {
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    mDataBinding.rvDoc.setVisibility(View.VISIBLE);
                    mDocAdapter.setList(mediaInfos);
                } else {
                    // The adapter still gets the result here, so rows from an earlier load do not
                    // remain after the files are gone.
                    mDocAdapter.setList(mediaInfos);
                    mDataBinding.rvDoc.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick after the previous one are dropped, and no
        // handler runs for them.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvTitle) {
                // The title acts as a back button; all other views go through the base class,
                // which routes them to onClickCallback.
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode a tap opens the document; inside it the tap changes the selection.
        if (mDocAdapter.showSelector) {
            if (mDocAdapter.intervalSelect) {
                handleIntervalSelection(position);
            } else {
                // Toggles the row and keeps mPathList in step. Paths are removed by value, so the
                // flag and the list must agree, or a path could remain after its row is
                // deselected.
                if (mDocAdapter.getItem(position).isSelected()) {
                    mDocAdapter.getItem(position).setSelected(false);
                    mPathList.remove(mDocAdapter.getItem(position).getPath());
                } else {
                    mDocAdapter.getItem(position).setSelected(true);
                    mPathList.add(mDocAdapter.getItem(position).getPath());
                }
                // For example, picking A then B gives size 2 and disables Info and Rename;
                // deselecting B brings the size back to 1 and enables them again.
                if (mPathList.size() == 1) {
                    mDataBinding.tvInfo.setSelected(true);
                    mDataBinding.tvInfo.setEnabled(true);
                    mDataBinding.tvRename.setSelected(true);
                    mDataBinding.tvRename.setEnabled(true);
                } else {
                    mDataBinding.tvInfo.setSelected(false);
                    mDataBinding.tvInfo.setEnabled(false);
                    mDataBinding.tvRename.setSelected(false);
                    mDataBinding.tvRename.setEnabled(false);
                }
            }
            // The whole list is redrawn because a range tap can change many rows at once.
            mDocAdapter.notifyDataSetChanged();
            // Updates the Select All button, so selecting every row by hand switches its next tap
            // to clearing everything.
            hasSelectAll();
        } else {
            IntentUtil.openDoc(mContext, mDocAdapter.getItem(position).getPath());
        }
    }

    /**
     * Range selection used when intervalSelect is on. Every tap first clears all selection and
     * mPathList, then rebuilds it. The first tap marks only the anchor item. The second tap
     * selects every item between the two taps, both ends included. The next tap starts a new
     * anchor. For example, taps on 5 then 2 select items 2 to 5, four paths in all.
     */
    private void handleIntervalSelection(int position) {
        // unSelectAllFile also disables Info and Rename, and this method never enables them again,
        // so they stay disabled while ranges are picked.
        unSelectAllFile();
        if (firstSelected == -1) {
            firstSelected = position;
            for (int i = position; i <= firstSelected; i++) {
                mDocAdapter.getItem(i).setSelected(true);
                mPathList.add(mDocAdapter.getItem(position).getPath());
            }
        } else if (secondSelected == -1) {
            secondSelected = position;
            // Swaps the ends so the loop below always runs upward, whichever order the two taps
            // came in.
            if (firstSelected > position) {
                int temp = firstSelected;
                firstSelected = position;
                secondSelected = temp;
            }
            for (int i = firstSelected; i <= secondSelected; i++) {
                mDocAdapter.getItem(i).setSelected(true);
                mPathList.add(mDocAdapter.getItem(i).getPath());
            }
        } else {
            // A tap after a completed range makes this row the new anchor and reopens the range.
            firstSelected = position;
            secondSelected = -1;
            for (int i = position; i <= firstSelected; i++) {
                mDocAdapter.getItem(i).setSelected(true);
                mPathList.add(mDocAdapter.getItem(position).getPath());
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEdit:
                // Edit mode is entered only when the list has rows; otherwise a toast explains why
                // nothing happened.
                if (!CollectionUtil.isEmpty(mDocAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.not_data_modify_tips);
                }
                break;
            case R.id.tvCancel:
                // Leaves edit mode and discards the selection, the range anchors and interval
                // mode.
                cancelEdit();
                break;
            case R.id.tvShare:
                // hasSelFile reads the row flags, while the share itself reads mPathList, so both
                // must hold the same selection.
                if (hasSelFile()) {
                    // Only a single file can be shared; with two or more selected, a toast is
                    // shown and nothing is sent.
                    if (mPathList.size() == 1) {
                        IntentUtil.shareAudio(mContext, mPathList.get(0));
                    } else {
                        ToastUtils.showShort(R.string.max_share_one_audio_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                }
                break;
            case R.id.tvSelectAll:
                if (!CollectionUtil.isEmpty(mDocAdapter.getData())) {
                    // mClickAll picks the direction, so repeated taps alternate between selecting
                    // all and clearing all.
                    if (mClickAll) {
                        selectAllFile();
                    } else {
                        unSelectAllFile();
                    }
                    // Neither select method redraws the list, so the redraw is done here once.
                    mDocAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(getString(R.string.no_data_modify_hint));
                }
                break;
            case R.id.tvDelete:
                if (hasSelFile()) {
                    showDeleteDialog();
                } else {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                }
                break;
            case R.id.tvRename:
                // Taps while Info or Rename is disabled still reach this switch, so the size check
                // here is what guards them.
                if (mPathList.size() == 1) {
                    showRenamePopup();
                }
                break;
            case R.id.tvInfo:
                if (mPathList.size() == 1) {
                    showInfoPopup();
                }
                break;
            case R.id.tvInterval:
                // Each tap flips mClickInterval and intervalSelect together. The button's selected
                // state follows intervalSelect.
                if (!mClickInterval) {
                    mClickInterval = true;
                    mDataBinding.tvInterval.setSelected(true);
                    mDocAdapter.intervalSelect = true;
                } else {
                    mClickInterval = false;
                    mDataBinding.tvInterval.setSelected(false);
                    mDocAdapter.intervalSelect = false;
                }
                break;
        }
    }

    private void hasSelectAll() {
        boolean hasUnselected = false;
        // Stops at the first unselected row. With every row selected, the next tap on Select All
        // will clear all.
        for (MediaInfo doc : mDocAdapter.getData()) {
            if (!doc.isSelected()) {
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

    private boolean hasSelFile() {
        // Checks the row flags rather than mPathList, and returns on the first selected row.
        for (MediaInfo doc : mDocAdapter.getData()) {
            if (doc.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void showInfoPopup() {
        InfoPopup infoPopup = new InfoPopup(mContext);
        // Reads index 0, so callers must make sure exactly one path is selected before calling.
        infoPopup.path = mPathList.get(0);
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(infoPopup).show();
    }

    private void showRenamePopup() {
        CreateFolderPopup renamePopup = new CreateFolderPopup(mContext);
        renamePopup.title = getString(R.string.rename_title);
        renamePopup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                String path = mPathList.get(0);
                String extension = FileUtil.getFileExtension(path);
                // Keeps the old extension when the current name has a dot. For example, for
                // report.pdf the input notes becomes notes.pdf, while a file named README becomes
                // just notes.
                String newName = FileUtil.getFileName(path).contains(".") ? name + "." + extension : name;
                // The toast depends on the result that FileUtil.rename returns.
                ToastUtils.showShort(FileUtil.rename(path, newName) ? R.string.rename_success_tips : R.string.rename_fail_tips);
                // The selection held the old path, so it is cleared with the reload.
                unSelectAllFile();
                getData();
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(renamePopup).show();
    }

    private void showDeleteDialog() {
        DialogUtil.asConfirm(mContext, getString(R.string.prompt_tip), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletes every selected path before cancelEdit clears mPathList; the selection
                // would be lost if these steps ran in the other order.
                for (int i = 0; i < mPathList.size(); i++) {
                    FileUtil.delete(mPathList.get(i));
                }
                ToastUtils.showShort(R.string.delete_success_tips);
                cancelEdit();
                // Reloads from storage so the list drops the deleted documents.
                getData();
                dismissDialog();
            }
        }).show();
    }

    /**
     * Info and Rename stay disabled after Select All, whatever the number of rows. The list is
     * cleared first so no path is added twice.
     */
    private void selectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mClickAll = false;
        mPathList.clear();
        mDataBinding.tvSelectAll.setSelected(true);
        for (MediaInfo doc : mDocAdapter.getData()) {
            mPathList.add(doc.getPath());
            doc.setSelected(true);
        }
    }

    /**
     * Clears both the row flags and mPathList and makes Select All select everything on its next
     * tap. It does not redraw, so each caller must call notifyDataSetChanged.
     */
    private void unSelectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mPathList.clear();
        mClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        for (MediaInfo doc : mDocAdapter.getData()) {
            doc.setSelected(false);
        }
    }

    /**
     * Hides the normal title bar and shows the edit bar and the bottom action bar, and tells the
     * adapter to draw selectors.
     */
    private void clickEdit() {
        mDataBinding.llTitleBar.setVisibility(View.GONE);
        mDataBinding.llEditBar.setVisibility(View.VISIBLE);
        mDocAdapter.showSelector = true;
        mDocAdapter.notifyDataSetChanged();
        mDataBinding.llBottom.setVisibility(View.VISIBLE);
    }

    private void cancelEdit() {
        mPathList.clear();
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mDataBinding.llTitleBar.setVisibility(View.VISIBLE);
        mDataBinding.llEditBar.setVisibility(View.GONE);
        mDocAdapter.showSelector = false;
        mDocAdapter.notifyDataSetChanged();
        mDataBinding.llBottom.setVisibility(View.GONE);
        mClickInterval = false;
        mDataBinding.tvInterval.setSelected(false);
        mDocAdapter.intervalSelect = false;
        // Resetting the anchors makes the next range selection start with a new first tap.
        firstSelected = -1;
        secondSelected = -1;
        // Runs last and clears the row flags as well as the list, since the earlier lines cleared
        // only mPathList and the buttons.
        unSelectAllFile();
    }

    /**
     * Shows the edit menu for a document next to the given anchor view.
     */
    public final void showAudioEditPopup(View popupAnchor, int position) {
        // Offers rename, delete, share and info for a single row without using edit mode or
        // mPathList.
        AudioEditPopup audioEditPopup = new AudioEditPopup(mContext);
        audioEditPopup.setListener(new AudioEditPopup.Listener() {
            @Override
            public void onRename() {
                showRenamePopup(position);
            }

            @Override
            public void onDelete() {
                deleteDocPopup(position);
            }

            @Override
            public void onShare() {
                // Shares the file at the captured position directly, with no check on the
                // selection.
                IntentUtil.shareAudio(mContext, mDocAdapter.getItem(position).getPath());
            }

            @Override
            public void onInfo() {
                showInfoPopup(position);
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .atView(popupAnchor)
                .asCustom(audioEditPopup)
                .show();
    }

    private void deleteDocPopup(int position) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.promp_tips), getString(R.string.delete_tips), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Deletes the file at position and removes its row.
                        FileUtil.delete(mDocAdapter.getItem(position).getPath());
                        ToastUtils.showShort(R.string.delete_success_tips);
                        // Removes only the affected row from the adapter, with no reload, so the
                        // positions of later rows move up by one.
                        mDocAdapter.removeAt(position);
                    }
                }).show();
    }

    private void showRenamePopup(int position) {
        CreateFolderPopup renamePopup = new CreateFolderPopup(mContext);
        renamePopup.title = getString(R.string.rename_title);
        renamePopup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                // The position is read when the name is entered, so it must still point at the
                // same row then.
                String path = mDocAdapter.getItem(position).getPath();
                String extension = FileUtil.getFileExtension(path);
                String newName = FileUtil.getFileName(path).contains(".") ? name + "." + extension : name;
                // Unlike the edit-mode rename, the result is not checked and no toast is shown;
                // the reload still runs.
                FileUtil.rename(path, newName);
                getData();
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(renamePopup).show();
    }

    private void showInfoPopup(int position) {
        InfoPopup infoPopup = new InfoPopup(mContext);
        // Same as the edit-mode info popup, but the path comes from the row at the given position
        // rather than from mPathList.
        infoPopup.path = mDocAdapter.getItem(position).getPath();
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(infoPopup).show();
    }
}

/*
 * Lists documents that MediaLoader finds for a fixed set of document MIME types and lets the user
 * act on them one at a time or through a multi-select edit mode. Outside edit mode a row tap opens
 * a popup anchored to that row with info, rename, delete and share for that position. The edit
 * button sets DocAdapter's showSelector flag. After that, taps change each MediaInfo's selected
 * flag and mPathList, and the bottom bar acts on mPathList. The selection helpers keep the flags
 * and mPathList in step, and cancelEdit resets all edit state. Batch deletes and renames reload
 * the list through getData.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.ActivityNewFileBinding;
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

public class NewFileActivity extends BaseAc<ActivityNewFileBinding> {
    private DocAdapter mDocAdapter;
    /**
     * Mirrors mDocAdapter.intervalSelect. The tvInterval handler flips both together, and
     * cancelEdit resets both to false.
     */
    private boolean mClickInterval;
    /**
     * True when the next tap on tvSelectAll should select every row, false when it should clear
     * them. hasSelectAll recomputes it after each row tap, and the two select helpers set it
     * directly.
     */
    private boolean mClickAll;
    /**
     * Range anchors for interval selection, with -1 meaning unset. After the second tap they hold
     * the range in ascending order, and a third tap starts a new range.
     */
    private int firstSelected = -1;
    private int secondSelected = -1;
    /**
     * Paths of the selected rows in the order they were picked; share, delete, info and rename in
     * the edit bar read from it. Its size decides whether info and rename are enabled.
     */
    private List<String> mPathList;


    @Override
    public int onCreate() {
        return R.layout.activity_new_file;
    }


    @Override
    public void initView() {
        // Edit state starts empty: nothing selected, interval mode off, and the select-all button
        // set to select.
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

        // Info and rename start disabled. Only a single-toggle tap that leaves exactly one path
        // enables them.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mDataBinding.tvInterval.setOnClickListener(this);
        mDataBinding.tvTitle.setOnClickListener(this);



        mDocAdapter = new DocAdapter();
        mDataBinding.rvDocList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvDocList.setAdapter(mDocAdapter);
        // Row taps reach onItemClickCallback through the base activity.
        mDocAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode, intervalSelect switches a tap from toggling one item to range selection.
        // Outside edit mode a tap opens the per-item popup.
        if (mDocAdapter.showSelector) {
            if (mDocAdapter.intervalSelect) {
                handleIntervalSelection(position);
            } else {
                // The toggle keeps mPathList in step with the row flag: selecting adds the path
                // and deselecting removes its first match.
                if (mDocAdapter.getItem(position).isSelected()) {
                    mDocAdapter.getItem(position).setSelected(false);
                    mPathList.remove(mDocAdapter.getItem(position).getPath());
                } else {
                    mDocAdapter.getItem(position).setSelected(true);
                    mPathList.add(mDocAdapter.getItem(position).getPath());
                }

                // Info and rename work on one file only. Example: selecting A enables them,
                // selecting B as well disables them, and deselecting B enables them again.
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

            // A full refresh redraws every row's check mark, which a range tap can change for many
            // rows at once. hasSelectAll then syncs the select-all button.
            mDocAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else {
            showAudioEditPopup(view, position);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View view) {
        // FastClickUtil drops taps that follow the previous one too closely. tvTitle goes back,
        // and every other id goes to the base class onClick.
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.tvTitle) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivEdit) {
            // Edit mode opens only when the adapter has rows; otherwise a toast explains there is
            // nothing to modify.
            if(!CollectionUtil.isEmpty(mDocAdapter.getData())){
                clickEdit();
            }else{
                ToastUtils.showShort(R.string.not_data_modify_tips);
            }
        }  else if(id==R.id.tvSelectAll){
            if(!CollectionUtil.isEmpty(mDocAdapter.getData())){
                // mClickAll picks the direction, so one button toggles between selecting and
                // clearing all rows. The helpers change only data and flags, so the refresh is
                // done here.
                if (mClickAll) {
                    selectAllFile();
                } else {
                    unSelectAllFile();
                }
                mDocAdapter.notifyDataSetChanged();
            }else{
                ToastUtils.showShort(getString(R.string.no_data_modify_hint));
            }

        }else if(id==R.id.tvCancel){
            cancelEdit();
        }else if(id==R.id.tvDelete){
            // hasSelFile checks the row flags, but the delete itself runs over mPathList.
            if(hasSelFile()){
                showDeleteDialog();
            }else{
                ToastUtils.showShort(R.string.please_first_choose_hint);
            }

        }else if(id==R.id.tvShare){
            if(hasSelFile()){
                // Only one file can be shared. With two or more selected, a toast appears instead.
                if (mPathList.size() == 1) {
                    IntentUtil.shareAudio(mContext,mPathList.get(0));
                } else {
                    ToastUtils.showShort(R.string.max_share_one_audio_tips);
                }
            }else{
                ToastUtils.showShort(R.string.please_first_choose_hint);
            }
        }else if(id==R.id.tvRename){
            // Rename and info check the count because their helpers read mPathList.get(0).
            if (mPathList.size() == 1) {
                showRenamePopup();
            }

        }else if(id==R.id.tvInterval){
            // Each tap flips mClickInterval and intervalSelect together. The button's selected state
            // follows intervalSelect.
            if (!mClickInterval) {
                mClickInterval = true;
                mDataBinding.tvInterval.setSelected(true);
                mDocAdapter.intervalSelect = true;
            } else {
                mClickInterval = false;
                mDataBinding.tvInterval.setSelected(false);
                mDocAdapter.intervalSelect = false;
            }
        }else if(id==R.id.tvInfo){
            if (mPathList.size() == 1) {
                showInfoPopup();
            }

        }
    }


    /**
     * Shows a loading dialog, loads the listed document types on a background thread through
     * RxUtil, then in accept dismisses the dialog and fills the adapter. It runs at start, after a
     * batch delete and after each rename.
     */
    private void getData() {
        showDialog(getString(R.string.loading_text));
        List<String> mimeTypes = new ArrayList<>();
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
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(mimeTypes));
            }

            @Override
            public void accept(List<MediaInfo> mediaInfos) {
                dismissDialog();
                // The adapter list is replaced in both branches, so old rows go away. An empty
                // result hides the list and shows llDefault.
                if (!CollectionUtil.isEmpty(mediaInfos)) {
                    mDataBinding.llDefault.setVisibility(View.GONE);
                    mDataBinding.rvDocList.setVisibility(View.VISIBLE);
                    mDocAdapter.setList(mediaInfos);
                } else {
                    mDocAdapter.setList(mediaInfos);
                    mDataBinding.rvDocList.setVisibility(View.GONE);
                    mDataBinding.llDefault.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Swaps the edit bar for the selection bar and shows the interval switch. It sets showSelector
     * so rows draw selectors and taps select rows instead of opening the popup.
     */
    private void clickEdit() {
        mDataBinding.mLlEdit.setVisibility(View.GONE);
        mDataBinding.mLlCheck.setVisibility(View.VISIBLE);
        mDocAdapter.showSelector = true;
        mDocAdapter.notifyDataSetChanged();
        mDataBinding.llIntervalSelect.setVisibility(View.VISIBLE);
    }



    /**
     * Sets the select-all button from the rows' flags, so selecting the last unselected row by
     * hand switches it to clear mode.
     */
    private void hasSelectAll() {
        // hasUnselected is true when at least one item is not selected. An empty list
        // counts as all selected and sets mClickAll to false.
        boolean hasUnselected = false;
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
     * Returns true at the first selected row, and false when the list is empty.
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
     * Each tap first clears the whole selection, then moves through three states. With no anchor,
     * the tapped row becomes firstSelected and is selected alone. With one anchor, it becomes
     * secondSelected, the pair is swapped if needed, and every row between them inclusive is
     * selected. With both set, the tap starts over as firstSelected and secondSelected returns to
     * -1. Example: taps on 5 then 2 select rows 2 to 5, and a third tap on 7 selects row 7 only.
     */
    private void handleIntervalSelection(int selection) {
        // Clearing also disables info and rename and resets mClickAll, so those two buttons stay
        // disabled in interval mode.
        unSelectAllFile();

        if (firstSelected == -1) {
            firstSelected = selection;
            // The loop runs once and selects only the tapped row.
            for (int i = firstSelected; i <= firstSelected; i++) {
                mDocAdapter.getItem(i).setSelected(true);
                mPathList.add(mDocAdapter.getItem(selection).getPath());
            }
        } else if (secondSelected == -1) {
            secondSelected = selection;

            // The swap makes firstSelected no greater than secondSelected so the loop counts
            // upward. Tapping the same row twice gives a range of just that row.
            if (firstSelected > secondSelected) {
                int temp = firstSelected;
                firstSelected = secondSelected;
                secondSelected = temp;
            }

            for (int i = firstSelected; i <= secondSelected; i++) {
                mDocAdapter.getItem(i).setSelected(true);
                mPathList.add(mDocAdapter.getItem(i).getPath());
            }
        } else {
            firstSelected = selection;
            secondSelected = -1;

            for (int i = firstSelected; i <= firstSelected; i++) {
                mDocAdapter.getItem(i).setSelected(true);
                mPathList.add(mDocAdapter.getItem(selection).getPath());
            }
        }

    }

    /**
     * Rebuilds mPathList from empty in adapter order, so each path appears once. Info and rename
     * are disabled here even when the list has a single row.
     */
    private void selectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mClickAll = false;
        mPathList.clear();
        mDataBinding.tvSelectAll.setSelected(true);
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            mPathList.add(mediaInfo.getPath());
            mediaInfo.setSelected(true);
        }
    }

    /**
     * Clears mPathList and each row's flag and resets the select-all button to select. It does not
     * call notifyDataSetChanged itself.
     */
    private void unSelectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mPathList.clear();
        mClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        for (MediaInfo mediaInfo : mDocAdapter.getData()) {
            mediaInfo.setSelected(false);
        }
    }

    /**
     * Leaves edit mode and resets all edit state: the selection, interval mode, both range anchors
     * and the interval switch's visibility. It runs from the cancel button and after a batch
     * delete.
     */
    private void cancelEdit() {
        mPathList.clear();
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);

        mDataBinding.mLlEdit.setVisibility(View.VISIBLE);
        mDataBinding.mLlCheck.setVisibility(View.GONE);
        mDocAdapter.showSelector = false;
        mDocAdapter.notifyDataSetChanged();
        mDataBinding.llIntervalSelect.setVisibility(View.GONE);
        mClickInterval = false;
        mDataBinding.tvInterval.setSelected(false);
        mDocAdapter.intervalSelect = false;
        firstSelected = -1;
        secondSelected = -1;
        unSelectAllFile();
    }

    /**
     * On confirm, each path in mPathList is deleted, edit mode closes, and the list is reloaded
     * from storage instead of being patched row by row.
     */
    private void showDeleteDialog() {
        DialogUtil.asConfirm(mContext, getString(R.string.prompt_tip), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                for (int i = 0; i <mPathList.size() ; i++) {
                    FileUtil.delete(mPathList.get(i));
                }
                ToastUtils.showShort(R.string.delete_success_tips);
                // cancelEdit has to come after the delete loop because it clears mPathList.
                cancelEdit();
                getData();
                dismissDialog();
            }
        }).show();
    }



    /**
     * Builds the per-row menu anchored to the tapped view. Each callback acts on the position
     * captured when the menu opened. The popup closes on an outside touch and is destroyed when
     * dismissed.
     */
    private void showAudioEditPopup(View view, int position) {
        AudioEditPopup audioEditPopup = new AudioEditPopup(mContext);
        audioEditPopup.setListener(new AudioEditPopup.Listener() {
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

            @Override
            public void onShare() {
                IntentUtil.shareAudio(mContext,mDocAdapter.getItem(position).getPath());
            }
        });

        new XPopup.Builder(mContext).hasShadowBg(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).atView(view).asCustom(audioEditPopup).show();

    }


    /**
     * After confirmation, deletes one file and removes its row directly without reloading, using
     * the position captured when the menu opened.
     */
    private void deleteDocPopup(int position) {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.promp_tips), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The row is removed from the list together with its file.
                String path = mDocAdapter.getItem(position).getPath();
                FileUtil.delete(path);
                ToastUtils.showShort(R.string.delete_success_tips);
                mDocAdapter.removeAt(position);
            }
        }).show();

    }

    /**
     * Shows details for the row at position; the overload below reads the single selected path
     * instead.
     */
    private void showInfoPopup(int position) {
        InfoPopup infoPopup = new InfoPopup(mContext);
        infoPopup.path = mDocAdapter.getItem(position).getPath();
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                .asCustom(infoPopup).show();
    }
    private void showInfoPopup() {
        InfoPopup infoPopup = new InfoPopup(mContext);
        infoPopup.path = mPathList.get(0);
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                .asCustom(infoPopup).show();
    }
    /**
     * Renames the file at position to the name entered in CreateFolderPopup, which an outside
     * touch cannot dismiss, then reloads the list so the row carries the new path. Unlike the
     * selection version, it shows no result toast.
     */
    private void showRenamePopup(int position) {
        CreateFolderPopup createFolderPopup = new CreateFolderPopup(mContext);
        createFolderPopup.title = getString(R.string.rename_title);
        createFolderPopup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                String oldPath = mDocAdapter.getItem(position).getPath();
                String suffix = FileUtil.getFileExtension(oldPath);
                String oldName = FileUtil.getFileName(oldPath);

                String newName;
                // The old suffix is reattached only if the current file name contains a dot. For
                // example, if getFileExtension gives "pdf", entering "notes" yields "notes.pdf". A name
                // without a dot is used as entered.
                if (oldName.contains(".")) {
                    newName = name + "." + suffix;
                } else {
                    newName = name;
                }

                FileUtil.rename(oldPath, newName);
                getData();
            }

        });

        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(createFolderPopup).show();
    }

    /**
     * Renames the one file in mPathList, so callers must make sure it holds exactly one path. The
     * toast reports success or failure from FileUtil.rename's return value.
     */
    private void showRenamePopup() {
        CreateFolderPopup createFolderPopup = new CreateFolderPopup(mContext);
        createFolderPopup.title = getString(R.string.rename_title);
        createFolderPopup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                String oldPath = mPathList.get(0);
                String suffix = FileUtil.getFileExtension(oldPath);
                String oldName = FileUtil.getFileName(oldPath);

                String newName;
                if (oldName.contains(".")) {
                    newName = name + "." + suffix;
                } else {
                    newName = name;
                }

                ToastUtils.showShort(FileUtil.rename(oldPath, newName) ? R.string.rename_success_tips : R.string.rename_fail_tips);
                // The selection held the old path, so it is cleared with the reload.
                unSelectAllFile();
                getData();
            }

        });

        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(createFolderPopup).show();
    }


}

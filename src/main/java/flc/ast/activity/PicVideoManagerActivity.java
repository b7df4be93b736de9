/*
 * Lists the device's pictures or videos in a three-column grid, loaded from the media store in the
 * background, and lets the user open a preview or, in edit mode, select items to delete, share,
 * inspect or rename. Taps arrive in onClickCallback and onItemClickCallback, which change adapter
 * flags (showSelector, intervalSelect), each item's checked flag, and two lists kept in step:
 * mSelList of content URI strings and mPathList of file paths. On Android 11 and later, deleting
 * goes through a system delete request that finishes in onActivityResult; on older versions a
 * confirm dialog deletes through the content resolver. A completed delete, or any rename attempt,
 * ends with getData reloading the list.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.picselect.entity.SelectMediaEntity;

import media.MediaLoader2;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageVideoAdapter;
import flc.ast.databinding.ActivityPicVideoManagerBinding;
import flc.ast.popup.CreateFolderPopup;
import flc.ast.popup.InfoPopup;

import utils.PathTextFormatter;
import util.FileUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

import collection.CollectionUtil;

public class PicVideoManagerActivity extends BaseAc<ActivityPicVideoManagerBinding> {

    private ImageVideoAdapter imageVideoAdapter;
    private boolean mVideoType;//true:Video  false:Pic
    /**
     * True means the next tvSelectAll tap selects every item, false means it clears them;
     * hasSelectAll, selectAllFile and unSelectAllFile keep it in step with the checked flags.
     */
    private boolean mClickAll;
    /**
     * File paths of the selected items, used for share, info and rename checks; kept parallel to
     * mSelList, so every add or clear touches both.
     */
    private List<String> mPathList;
    /**
     * Content URI strings of the selected items, parsed back to Uri for deletion and for resolving
     * the file path.
     */
    private List<String> mSelList;
    /**
     * Mirrors adapter.intervalSelect and the tvInterval selected state; cancelEdit resets all
     * three together.
     */
    private boolean mClickInterval;
    /**
     * Range anchors for handleImageSelection, with -1 meaning unset; after a second tap
     * firstSelected is never above secondSelected.
     */
    private int firstSelected = -1;
    private int secondSelected = -1;

    public static void start(Context context, boolean videoType) {
        // initView reads the "type" extra back with a default of false, so an intent without it
        // shows pictures.
        Intent intent = IntentUtil.getIntent(context, PicVideoManagerActivity.class);
        intent.putExtra("type", videoType);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id for this screen.
        return R.layout.activity_pic_video_manager;
    }

    @Override
    public void initView() {
        mPathList = new ArrayList<>();
        mSelList = new ArrayList<>();
        mVideoType = getIntent().getBooleanExtra("type", false);
        mClickInterval = false;
        mClickAll = true;
        imageVideoAdapter = new ImageVideoAdapter();
        // Three items per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(imageVideoAdapter);
        imageVideoAdapter.setOnItemClickListener(this);
        mDataBinding.tvTitle.setText(getString(mVideoType ? R.string.video_title : R.string.pic_title));
        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        // Info and rename start disabled and are enabled only by a single manual selection in
        // onItemClickCallback.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mDataBinding.tvInterval.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void cancelEdit() {
        // Leaves edit mode completely: clears both lists, hides the selector and the bottom bar,
        // turns off range mode and resets both anchors, so the next edit starts from a clean
        // state.
        mSelList.clear();
        mPathList.clear();
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mDataBinding.rlTop.setVisibility(View.VISIBLE);
        mDataBinding.rlEdit.setVisibility(View.GONE);
        imageVideoAdapter.showSelector = false;
        imageVideoAdapter.notifyDataSetChanged();
        mDataBinding.llModify.setVisibility(View.GONE);
        mClickInterval = false;
        mDataBinding.tvInterval.setSelected(false);
        imageVideoAdapter.intervalSelect = false;
        firstSelected = -1;
        secondSelected = -1;
        unSelectAllFile();
    }

    private void clickEdit() {
        // Only reached when the adapter has data, since the ivEdit handler shows a toast instead
        // on an empty list.
        mDataBinding.rlTop.setVisibility(View.GONE);
        mDataBinding.rlEdit.setVisibility(View.VISIBLE);
        imageVideoAdapter.showSelector = true;
        imageVideoAdapter.notifyDataSetChanged();
        mDataBinding.llModify.setVisibility(View.VISIBLE);
    }

    private void getData() {
        // The loading dialog opened here is closed in accept with a 500 ms delay.
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // 2: video, 1: image
                emitter.onNext(MediaLoader2.loadMedia(mContext, mVideoType ? 2 : 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // An empty result shows tvNotData and hides rvList in place of the list.
                if (!CollectionUtil.isEmpty(selectMediaEntities)) {
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    // Durations are shown only on the video screen.
                    imageVideoAdapter.showDuration = mVideoType;
                    imageVideoAdapter.setList(selectMediaEntities);
                } else {
                    // The empty list is still set so that items from an earlier load do not stay
                    // in the adapter after a reload finds nothing.
                    imageVideoAdapter.setList(selectMediaEntities);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                }
                dismissDialog(500L);
            }
        });
    }

    /**
     * Range selection, used while intervalSelect is on. Each call clears the previous selection
     * first. The first tap checks only the tapped item, the second checks every item between the
     * two taps inclusive, and a third tap starts over with a new single anchor. Example: taps on 7
     * then 3 swap to firstSelected 3 and secondSelected 7, and check items 3 to 7, five in all.
     */
    private void handleImageSelection(int itemPosition) {
        // Besides unchecking everything, this empties both selection lists and disables info and
        // rename, so a range selection never enables those two buttons.
        unSelectAllFile();
        int previousFirst = firstSelected;
        if (previousFirst == -1) {
            firstSelected = itemPosition;
            for (int i = itemPosition; i <= firstSelected; i++) {
                imageVideoAdapter.getItem(i).setChecked(true);
                mSelList.add(imageVideoAdapter.getItem(itemPosition).getUri());
                mPathList.add(imageVideoAdapter.getItem(itemPosition).getPath());
            }
        } else if (secondSelected == -1) {
            secondSelected = itemPosition;
            // A second tap before the anchor swaps the two, so the loop below always runs upward.
            if (previousFirst > itemPosition) {
                firstSelected = itemPosition;
                secondSelected = previousFirst;
            }
            for (int i = firstSelected; i <= secondSelected; i++) {
                imageVideoAdapter.getItem(i).setChecked(true);
                mSelList.add(imageVideoAdapter.getItem(i).getUri());
                mPathList.add(imageVideoAdapter.getItem(i).getPath());
            }
        } else {
            // Third tap: the old range has already been cleared above, and this tap becomes the
            // new single anchor with the end reset.
            firstSelected = itemPosition;
            secondSelected = -1;
            for (int i = itemPosition; i <= firstSelected; i++) {
                imageVideoAdapter.getItem(i).setChecked(true);
                mSelList.add(imageVideoAdapter.getItem(itemPosition).getUri());
                mPathList.add(imageVideoAdapter.getItem(itemPosition).getPath());
            }
        }
    }

    /**
     * Reads the checked flags on the adapter items rather than the selection lists, so it answers
     * whether anything is checked on screen.
     */
    private boolean hasSelFile() {
        for (SelectMediaEntity data : imageVideoAdapter.getData()) {
            if (data.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Syncs the select-all toggle with the items: if none is unchecked, mClickAll becomes false
     * and tvSelectAll shows selected. An empty list also counts as all checked.
     */
    private void hasSelectAll() {
        boolean hasUnchecked = false;
        for (SelectMediaEntity data : imageVideoAdapter.getData()) {
            if (!data.isChecked()) {
                hasUnchecked = true;
                break;
            }
        }
        if (!hasUnchecked) {
            mClickAll = false;
            mDataBinding.tvSelectAll.setSelected(true);
        } else {
            mClickAll = true;
            mDataBinding.tvSelectAll.setSelected(false);
        }
    }

    private void selectAllFile() {
        // With everything selected there is more than one item in the usual case, so info and
        // rename are disabled.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mClickAll = false;
        mSelList.clear();
        mPathList.clear();
        mDataBinding.tvSelectAll.setSelected(true);
        for (SelectMediaEntity data : imageVideoAdapter.getData()) {
            mSelList.add(data.getUri());
            mPathList.add(data.getPath());
            data.setChecked(true);
        }
    }

    /**
     * Request code matched in onActivityResult to recognise the result of the system delete
     * request.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;

    private void showDeleteDialog() {
        // MediaStore.createDeleteRequest exists only from Android 11 (API 30), where the system
        // shows its own confirmation and onActivityResult reports the outcome.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This dialog stays open until onActivityResult dismisses it.
            showDialog(getString(R.string.delete_ing));
            ArrayList<Uri> uriList = new ArrayList<>();
            for (int i = 0; i < mSelList.size(); i++) {
                uriList.add(Uri.parse(mSelList.get(i)));
            }
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), uriList);
            try {
                startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
            }
        } else {
            DialogUtil.asConfirm(mContext, getString(R.string.prompt_tip), getString(R.string.delete_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Pre-Android 11 path: each selected URI is deleted directly through the
                    // content resolver after the user confirms.
                    for (int i = 0; i < mSelList.size(); i++) {
                        mContext.getContentResolver().delete(Uri.parse(mSelList.get(i)), null, null);
                    }
                    ToastUtils.showShort(R.string.delete_success_tips);
                    cancelEdit();
                    getData();
                    dismissDialog();
                }
            }).show();
        }
    }

    private void showInfoPopup() {
        InfoPopup infoPopup = new InfoPopup(mContext);
        // mSelList holds exactly one entry here, since the tvInfo handler checks for a single
        // selection first.
        infoPopup.path = PathTextFormatter.fromUri(Uri.parse(mSelList.get(0))).getPath();
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(infoPopup)
                .show();
    }

    private void showRenamePopup() {
        CreateFolderPopup createFolderPopup = new CreateFolderPopup(mContext);
        createFolderPopup.title = getString(R.string.rename_title);
        createFolderPopup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                String path = PathTextFormatter.fromUri(Uri.parse(mSelList.get(0))).getPath();
                String extension = FileUtil.getFileExtension(path);
                boolean renamed;
                // When the current file name contains a dot, the extension that
                // FileUtil.getFileExtension returns is appended to the new name; entering "trip"
                // for a file with extension "mp4" renames it to "trip.mp4".
                if (FileUtil.getFileName(path).contains(".")) {
                    renamed = FileUtil.rename(path, name + "." + extension);
                } else {
                    renamed = FileUtil.rename(path, name);
                }
                ToastUtils.showShort(renamed ? R.string.rename_success_tips : R.string.rename_fail_tips);
                // The selection held the old path, so it is cleared with the reload.
                unSelectAllFile();
                getData();
            }
        });
        // Tapping outside does not close the rename popup, so the name is kept until the popup
        // itself is dismissed.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(createFolderPopup)
                .show();
    }

    private void unSelectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mSelList.clear();
        mPathList.clear();
        // After clearing, the next tvSelectAll tap selects all again.
        mClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        for (SelectMediaEntity data : imageVideoAdapter.getData()) {
            data.setChecked(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means the user approved the system delete dialog; any other result keeps the
        // files and only shows a cancel message.
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showShort(R.string.delete_success_tips);
                cancelEdit();
                getData();
            } else {
                ToastUtils.showShort(R.string.cancel_delete_tips);
            }
            dismissDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too quick are ignored for every view this activity
        // listens to.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvTitle) {
            onBackPressed();
        } else {
            // Views other than the title are passed to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                cancelEdit();
                break;
            case R.id.ivEdit:
                if (CollectionUtil.isEmpty(imageVideoAdapter.getData())){
                    ToastUtils.showShort(R.string.not_data_modify_tips);
                }
                else clickEdit();
                break;
            case R.id.tvSelectAll:
                // Tapping select-all alternates between selecting and clearing, based on
                // mClickAll.
                if (CollectionUtil.isEmpty(imageVideoAdapter.getData())){
                    ToastUtils.showShort(getString(R.string.no_data_modify_hint));
                }
                else {
                    if (mClickAll) {
                        selectAllFile();
                    } else {
                        unSelectAllFile();
                    }
                    // One full refresh redraws the checkboxes after the checked flags change.
                    imageVideoAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvDelete:
                if (hasSelFile()) {
                    showDeleteDialog();
                } else {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                }
                break;
            // intervalSelect switches item taps to range selection. Each tap flips mClickInterval and
            // sets intervalSelect to its new value.
            case R.id.tvInterval:
                if (!mClickInterval) {
                    mClickInterval = true;
                    mDataBinding.tvInterval.setSelected(true);
                    imageVideoAdapter.intervalSelect = true;
                } else {
                    mClickInterval = false;
                    mDataBinding.tvInterval.setSelected(false);
                    imageVideoAdapter.intervalSelect = false;
                }
                break;
            case R.id.tvShare:
                if (hasSelFile()) {
                    // Only one video can be shared at a time, while any number of pictures are
                    // shared by path.
                    if (mVideoType) {
                        if (mPathList.size() == 1) IntentUtil.shareVideo(mContext, mPathList.get(0));
                        else ToastUtils.showShort(R.string.max_share_one_video_tips);
                    } else {
                        IntentUtil.shareImagesPath(mContext, mPathList);
                    }
                } else {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                }
                break;
            case R.id.tvInfo:
                if (mPathList.size() == 1) showInfoPopup();
                else ToastUtils.showShort(R.string.please_select_one_check_tips);
                break;
            case R.id.tvRename:
                // With any other selection count, rename does nothing and shows no message.
                if (mPathList.size() == 1) showRenamePopup();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (imageVideoAdapter.showSelector) {
            if (imageVideoAdapter.intervalSelect) {
                handleImageSelection(position);
            } else {
                // Toggle mode. List.remove(Object) drops the first entry equal to the item's path
                // or URI from each list.
                if (imageVideoAdapter.getItem(position).isChecked()) {
                    imageVideoAdapter.getItem(position).setChecked(false);
                    mPathList.remove(imageVideoAdapter.getItem(position).getPath());
                    mSelList.remove(imageVideoAdapter.getItem(position).getUri());
                } else {
                    imageVideoAdapter.getItem(position).setChecked(true);
                    mPathList.add(imageVideoAdapter.getItem(position).getPath());
                    mSelList.add(imageVideoAdapter.getItem(position).getUri());
                }

                // tvInfo and tvRename are enabled only while exactly one item is selected.
                if (mSelList.size() == 1) {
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
            // Both modes end with a redraw and a resync of the select-all toggle with the new
            // checked flags.
            imageVideoAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else {
            // Outside edit mode a tap opens a preview, chosen by the MIME type that MimeUtils
            // derives from the item's path.
            if (MimeUtils.isVideoMimeType(imageVideoAdapter.getItem(position).getPath())) {
                VideoPreviewActivity.start(mContext, imageVideoAdapter.getItem(position).getPath());
            } else {
                PicPreviewActivity.start(mContext, imageVideoAdapter.getItem(position).getPath());
            }
        }
    }
}

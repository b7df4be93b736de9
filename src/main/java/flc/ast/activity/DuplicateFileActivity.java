/*
 * Shows a grid of media items handed over by start through a static list, and lets the user check
 * items, select or clear all, see info for exactly one item, and delete the checked ones.
 * mPathList mirrors the checked items' URI strings and is kept in step by item taps,
 * selectAllFile, unSelectAllFile and clearSelPath. mClickAll and the select-all button's selected
 * state record whether every item is checked. On Android 11 and later, deletion goes through a
 * system consent request whose outcome arrives in onActivityResult; older versions delete directly
 * after a confirm dialog. Both paths end in clearSelPath, which drops the deleted items and leaves
 * the screen when none remain.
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
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageVideoAdapter;
import flc.ast.databinding.ActivityDuplicateFileBinding;
import flc.ast.popup.InfoPopup;

import utils.PathTextFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import collection.CollectionUtil;

public class DuplicateFileActivity extends BaseAc<ActivityDuplicateFileBinding> {
    private ImageVideoAdapter imageVideoAdapter;
    /**
     * URI strings of the checked items in the order they were checked; its single entry feeds the
     * info popup and all entries feed deletion.
     */
    private List<String> mPathList;
    // true when the next tap on "select all" should select every item
    private boolean mClickAll = true;
    /**
     * Ties the system delete-consent result back to the branch in onActivityResult.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;
    /**
     * Static hand-off from start to initView: start must run before the activity is created,
     * because initView reads this field directly.
     */
    private static List<SelectMediaEntity> selectMediaEntityList;

    /**
     * Stores the list in the static field before launching, so the new instance can read it in
     * initView.
     */
    public static void start(Context context, List<SelectMediaEntity> list) {
        Intent intent = IntentUtil.getIntent(context, DuplicateFileActivity.class);
        selectMediaEntityList = list;
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_duplicate_file;
    }

    @Override
    public void initView() {
        mPathList = new ArrayList<>();
        mDataBinding.tvBack.setOnClickListener(this);
        imageVideoAdapter = new ImageVideoAdapter();
        mDataBinding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rv.setAdapter(imageVideoAdapter);
        imageVideoAdapter.showSelector = true;
        imageVideoAdapter.setList(selectMediaEntityList);
        imageVideoAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        // Info starts off because nothing is checked yet; item taps turn it on only while exactly
        // one item is checked.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Taps inside the fast-click window are dropped; back is handled here and every other view
        // goes to the base class.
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
        int id = v.getId();
        if (id == R.id.tvSelectAll) {
            if (!CollectionUtil.isEmpty(imageVideoAdapter.getData())) {
                // mClickAll picks the direction: true checks every item, false clears them all.
                if (mClickAll) {
                    selectAllFile();
                } else {
                    unSelectAllFile();
                }
                // Full refresh, because the checked flag of every item may have changed.
                imageVideoAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(getString(R.string.no_data_modify_hint));
            }
        } else if (id == R.id.tvDelete) {
            if (!hasSelFile()) {
                ToastUtils.showShort(R.string.please_first_choose_hint);
            } else {
                showDeleteDialog();
            }
        } else if (id == R.id.tvInfo) {
            // Info needs exactly one checked item: an empty list shows the choose hint, and two or
            // more show the select-one hint.
            if (CollectionUtil.isEmpty(mPathList)) {
                ToastUtils.showShort(R.string.please_first_choose_hint);
                return;
            }
            if (mPathList.size() == 1) {
                showInfoPopup();
            } else {
                ToastUtils.showShort(R.string.please_select_one_check_tips);
            }
        }
    }

    private void showInfoPopup() {
        InfoPopup infoPopup = new InfoPopup(mContext);
        // The stored URI string is parsed and passed through PathTextFormatter to get the path the
        // popup displays.
        infoPopup.path = PathTextFormatter.fromUri(Uri.parse(mPathList.get(0))).getPath();
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(infoPopup).show();
    }

    private void selectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mClickAll = false;
        // Cleared first so each URI is added once, even if some items were already checked.
        mPathList.clear();
        mDataBinding.tvSelectAll.setSelected(true);
        for (SelectMediaEntity mediaFile : imageVideoAdapter.getData()) {
            mPathList.add(mediaFile.getUri());
            mediaFile.setChecked(true);
        }
    }

    private void showDeleteDialog() {
        // From Android 11 (R), MediaStore.createDeleteRequest asks the user to consent and the
        // result returns to onActivityResult under REQUEST_CODE_DELETE_IMAGE; the progress dialog
        // shown here is dismissed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showDialog(getString(R.string.delete_ing));
            //删除多个图片
            ArrayList<Uri> uriList = new ArrayList<>();
            for (int i = 0; i < mPathList.size(); i++) {
                uriList.add(Uri.parse(mPathList.get(i)));
            }
            // 删除
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), uriList);
            try {
                // 对用户授权删除进行回调
                startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException ignored) {
            }
        } else {
            // Before R, each URI is deleted directly through the ContentResolver once the user
            // confirms.
            DialogUtil.asConfirm(mContext, getString(R.string.prompt_tip),
                    getString(R.string.delete_tips), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            for (int i = 0; i < mPathList.size(); i++) {
                                mContext.getContentResolver().delete(Uri.parse(mPathList.get(i)), null, null);
                            }
                            // Runs after every delete call, so the grid and mPathList are updated
                            // together.
                            clearSelPath();
                            ToastUtils.showShort(R.string.delete_success_tips);
                            dismissDialog();
                        }
                    }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 直接删除回调处理
        super.onActivityResult(requestCode, resultCode, data);
        // Only the delete-consent request is handled. RESULT_OK means the system deleted the
        // items, so they leave the grid; any other result keeps them in place and still checked.
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showShort(R.string.delete_success_tips);
                clearSelPath();
            } else {
                ToastUtils.showShort(R.string.cancel_delete_tips);
            }
            dismissDialog();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ImageVideoAdapter) {
            // Toggles the tapped item and adds or removes its URI in mPathList, so the list and
            // the flags stay matched; remove drops the first equal string.
            if (imageVideoAdapter.getItem(position).isChecked()) {
                imageVideoAdapter.getItem(position).setChecked(false);
                mPathList.remove(imageVideoAdapter.getItem(position).getUri());
            } else {
                imageVideoAdapter.getItem(position).setChecked(true);
                mPathList.add(imageVideoAdapter.getItem(position).getUri());
            }
            // For example, checking A and then B gives a size of 2 and Info is off; unchecking B
            // brings the size back to 1 and Info is on.
            if (mPathList.size() == 1) {
                mDataBinding.tvInfo.setSelected(true);
                mDataBinding.tvInfo.setEnabled(true);
            } else {
                mDataBinding.tvInfo.setSelected(false);
                mDataBinding.tvInfo.setEnabled(false);
            }
            imageVideoAdapter.notifyDataSetChanged();
            // Re-derives the select-all state after each toggle, so checking the last unchecked
            // item by hand makes the next select-all tap clear everything.
            hasSelectAll();
        }
    }

    private void unSelectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mPathList.clear();
        mClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        for (SelectMediaEntity mediaFile : imageVideoAdapter.getData()) {
            mediaFile.setChecked(false);
        }
    }

    /**
     * Stops at the first unchecked item; an empty grid counts as all checked and sets mClickAll to
     * false.
     */
    private void hasSelectAll() {
        //是否全选？
        boolean hasUnchecked = false;
        for (SelectMediaEntity mediaFile : imageVideoAdapter.getData()) {
            if (!mediaFile.isChecked()) {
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

    /**
     * Removes each adapter item whose URI is in mPathList, using a set for constant-time lookups.
     * The iterator's remove avoids a ConcurrentModificationException while looping.
     */
    private void clearSelPath() {
        if (!CollectionUtil.isEmpty(mPathList)) {
            Set<String> pathSet = new HashSet<>();
            for (String uri : mPathList) {
                pathSet.add(uri);
            }
            for (Iterator<SelectMediaEntity> iterator = imageVideoAdapter.getData().iterator(); iterator.hasNext(); ) {
                SelectMediaEntity mediaFile = iterator.next();
                if (pathSet.contains(mediaFile.getUri())) {
                    iterator.remove();
                }
            }
        }
        // 没有数据就跳，
        if (CollectionUtil.isEmpty(imageVideoAdapter.getData())) {
            // When no items remain, leaves this screen and also finishes
            // InnerStorageAnalyseActivity.
            onBackPressed();
            ActivityUtils.finishActivity(InnerStorageAnalyseActivity.class);
        }
        // Emptied after the removal pass, because that pass reads it.
        mPathList.clear();
        imageVideoAdapter.notifyDataSetChanged();
    }


    /**
     * Reads the items' flags rather than mPathList. It returns true at the first checked item and
     * false for an empty grid.
     */
    private boolean hasSelFile() {
        boolean hasChecked = false;
        for (SelectMediaEntity mediaFile : imageVideoAdapter.getData()) {
            if (mediaFile.isChecked()) {
                hasChecked = true;
                break;
            }
        }
        return hasChecked;
    }

}

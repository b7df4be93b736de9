/*
 * Lets the user choose pictures, videos and contacts to send, shows the running selection and its
 * size, and starts sending through a location permission request. mResultBeanList is the same list
 * object as the SendFileManager singleton's resultList, so each add or removal here changes that
 * shared list. Items carry a type: 1 pictures, 2 videos, 3 contacts. A category is either toggled
 * whole on this screen or hand-picked in SendResourceActivity and returned through ListHolder to
 * onActivityResult. Each change first drops the category's old entries with deleteResultList, then
 * adds the new ones and calls getSendFileSize.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySendFileBinding;
import flc.ast.dialog.DialogPermission1;
import flc.ast.dialog.DialogPermission2;
import flc.ast.dialog.DialogPermission3;

import java.util.ArrayList;
import java.util.List;

import manager.SendFileManager;
import model.ResourceItem;
import permission.PermissionRequest;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.RxUtil;

public class SendFileActivity extends BaseAc<ActivitySendFileBinding> {

    private DialogPermission1 mDialogPermission1;
    private DialogPermission2 mDialogPermission2;
    private DialogPermission3 mDialogPermission3;

    /**
     * Alias of SendFileManager's resultList, set in initView; holds the chosen items of all three
     * categories together.
     */
    private List<ResourceItem> mResultBeanList;
    /**
     * Starts empty in initView; replaced by the edited copy SendResourceActivity returns under
     * request code 100.
     */
    private List<ResourceItem> mPictureList;

    private List<ResourceItem> mVideoList;

    private List<ResourceItem> mMailListList;

    /**
     * Whether the whole category counts as chosen; drives the check image and which way the next
     * tap toggles.
     */
    private boolean isPicture;
    private boolean isVideo;
    private boolean isMailList;

    /**
     * Sum of the size field of every item in mResultBeanList, recomputed by getSendFileSize.
     */
    private long totalSendSize;

    private SendFileManager mSendFileManager;

    public static boolean sHasPermission = false;

    /**
     * After a picture result this is the same list object as mPictureList.
     */
    public List<ResourceItem> selectPictureLists;

    @Override
    public int onCreate() {
        return R.layout.activity_send_file;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mPictureList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mMailListList = new ArrayList<>();

        mDialogPermission1 = new DialogPermission1(mContext);
        mDialogPermission2 = new DialogPermission2(mContext);
        mDialogPermission3 = new DialogPermission3(mContext);
        // Each dialog gets its own SendFileCallbacks, all bound to this activity.
        mDialogPermission1.setListener(new SendFileCallbacks(this));
        mDialogPermission2.setListener(new SendFileCallbacks(this));
        mDialogPermission3.setListener(new SendFileCallbacks(this));

        isPicture = false;
        isVideo = false;
        isMailList = false;
        mSendFileManager = SendFileManager.getInstance();
        // An alias, not a copy: deleteResultList removes through the manager's field and this
        // reference sees the same change.
        mResultBeanList = mSendFileManager.resultList;

        mDataBinding.contactSelectImage.setOnClickListener(this);
        mDataBinding.pictureLayout.setOnClickListener(this);
        mDataBinding.pictureSelectImage.setOnClickListener(this);
        mDataBinding.videoLayout.setOnClickListener(this);
        mDataBinding.videoSelectImage.setOnClickListener(this);
        mDataBinding.startImage.setOnClickListener(this);
        mDataBinding.createQrImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.contactLayout.setOnClickListener(this);

        // Registered here so the backHome broadcast, handled by broadcastReceiver, can close this
        // screen.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("backHome");
        BroadcastReceiverUtil.registerReceiver(SendFileActivity.this, broadcastReceiver, intentFilter);
    }

    @Override
    public void initData() {
        mDataBinding.createQrImage.setVisibility(View.GONE);
        mDataBinding.startImage.setVisibility(View.VISIBLE);

        // Only contacts are loaded here; picture and video loading runs when invokeGetPictureData
        // or invokeGetVideoData is called.
        getMailListData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // SendResourceActivity returns its edited list in ListHolder, not in the Intent. The
            // holder is cleared after reading, because the next SendResourceActivity takes any
            // non-null ListHolder list in place of sSendResourcesList.
            Object entries = ListHolder.INSTANCE.entries;
            if (requestCode == 100) {
                selectPictureLists = (List<ResourceItem>) entries;
                ListHolder.INSTANCE.entries = null;
                mPictureList = (List<ResourceItem>) entries;
                // Old picture entries are dropped first so repeated picks do not duplicate items,
                // then only items still marked selected are added back. Example: 10 pictures with
                // 3 ticked gives the text 3/10 and isPicture true.
                deleteResultList(1);

                int selectNum = 0;
                for (ResourceItem resultBean : selectPictureLists) {
                    if (resultBean.selected) {
                        mResultBeanList.add(resultBean);
                        selectNum++;
                    }
                }
                mDataBinding.pictureCountText.setText(selectNum + "/" + mPictureList.size());
                isPicture = selectNum != 0;
                mDataBinding.pictureSelectImage.setSelected(isPicture);
                getSendFileSize();
            } else if (requestCode == 200) {
                // Same steps as the picture branch, for type 2 items returned under request code
                // 200.
                mVideoList = (List<ResourceItem>) entries;
                ListHolder.INSTANCE.entries = null;
                deleteResultList(2);
                int selectNum = 0;
                for (ResourceItem resultBean : (List<ResourceItem>) entries) {
                    if (resultBean.selected) {
                        mResultBeanList.add(resultBean);
                        selectNum++;
                    }
                }
                mDataBinding.videoCountText.setText(selectNum + "/" + mVideoList.size());
                isVideo = selectNum != 0;
                mDataBinding.videoSelectImage.setSelected(isVideo);
                getSendFileSize();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on a category row or its check toggles the whole category. Turning it off clears
        // every item's selected flag; turning it on marks all items selected and adds them all to
        // the result list.
        switch (v.getId()) {
            case R.id.ivTitleBack:
                onBackPressed();
                break;
            case R.id.flPicture:
                // An empty or missing list refuses the toggle, so isPicture never turns on for a
                // category with nothing in it.
                if (mPictureList == null || mPictureList.size() == 0) {
                    ToastUtils.showShort(R.string.file_list_empty4);
                    return;
                }
                // Removing the category first means both branches start from a result list with no
                // pictures in it.
                deleteResultList(1);
                if (isPicture) {
                    isPicture = false;
                    mDataBinding.pictureCountText.setText("0/" + this.mPictureList.size());
                    for (ResourceItem resultBean : this.mPictureList) {
                        resultBean.selected = false;
                    }
                } else {
                    isPicture = true;
                    mDataBinding.pictureCountText.setText(this.mPictureList.size() + "/" + this.mPictureList.size() + getString(R.string.contact_num));
                    for (ResourceItem resultBean : this.mPictureList) {
                        resultBean.selected = true;
                    }
                    mResultBeanList.addAll(this.mPictureList);
                }
                mDataBinding.pictureSelectImage.setSelected(isPicture);
                getSendFileSize();
                break;
            case R.id.flVideo:
                if (mVideoList == null || mVideoList.size() == 0) {
                    ToastUtils.showShort(R.string.file_list_empty5);
                    return;
                }
                deleteResultList(2);
                if (isVideo) {
                    isVideo = false;
                    mDataBinding.videoCountText.setText("0/" + this.mVideoList.size());
                    for (ResourceItem resultBean : this.mVideoList) {
                        resultBean.selected = false;
                    }
                } else {
                    isVideo = true;
                    mDataBinding.videoCountText.setText(this.mVideoList.size() + "/" + this.mVideoList.size() + getString(R.string.contact_num));
                    for (ResourceItem resultBean : this.mVideoList) {
                        resultBean.selected = true;
                    }
                    mResultBeanList.addAll(this.mVideoList);
                }
                mDataBinding.videoSelectImage.setSelected(isVideo);
                getSendFileSize();
                break;
            // Both ids toggle the contact list, whose items are type 3.
            case R.id.flMailVisit:
            case R.id.llMailList:
                if (mMailListList == null || mMailListList.size() == 0) {
                    ToastUtils.showShort(R.string.no_contacts);
                    return;
                }
                deleteResultList(3);
                if (isMailList) {
                    isMailList = false;
                    mDataBinding.contactCountText.setText("0/" + this.mMailListList.size());
                    for (ResourceItem resultBean : this.mMailListList) {
                        resultBean.selected = false;
                    }
                } else {
                    isMailList = true;
                    mDataBinding.contactCountText.setText(this.mMailListList.size() + "/" + this.mMailListList.size() + getString(R.string.contact_num));
                    for (ResourceItem resultBean : this.mMailListList) {
                        resultBean.selected = true;
                    }
                    mResultBeanList.addAll(this.mMailListList);
                }
                mDataBinding.contactSelectImage.setSelected(isMailList);
                getSendFileSize();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCreateQr:
                // Shows the first permission dialog; the SendFileCallbacks set as its listener in
                // initView handle its buttons.
                mDialogPermission1.show();
                break;
            case R.id.llPicture:
                if (mPictureList == null || mPictureList.size() == 0) {
                    ToastUtils.showShort(R.string.file_list_empty4);
                } else {
                    // SendResourceActivity takes its list and type through static fields set
                    // before the start; the type picks its title, and request code 100 routes the
                    // result to the picture branch of onActivityResult.
                    SendResourceActivity.sendResourcesType = 1;
                    SendResourceActivity.sSendResourcesList = mPictureList;
                    startActivityForResult(new Intent(mContext, SendResourceActivity.class), 100);
                }
                break;
            case R.id.llVideo:
                if (mVideoList == null || mVideoList.size() == 0) {
                    ToastUtils.showShort(R.string.file_list_empty5);
                } else {
                    SendResourceActivity.sendResourcesType = 2;
                    SendResourceActivity.sSendResourcesList = mVideoList;
                    startActivityForResult(new Intent(mContext, SendResourceActivity.class), 200);
                }
                break;
            case R.id.tvStart:
                // Sending needs at least one chosen item in any category.
                if (mResultBeanList.size() == 0) {
                    ToastUtils.showShort(R.string.file_list_empty);
                    return;
                }
                startQr();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager outlives this screen, so its shared selection is emptied here to keep the
        // next visit from starting with old items.
        SendFileManager.getInstance().resultList.clear();
    }

    private void startQr() {
        // Only fine location is requested; QrPermissionCallback, built with this activity, gets
        // the outcome.
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
        PermissionRequest request = new PermissionRequest();
        request.permissions = permissions;
        PermissionRequest.sInstance = request;
        request.callback = new QrPermissionCallback(this);
        request.request();
    }

    private void getSendFileSize() {
        // Reset before summing, so repeated calls never count an item twice.
        totalSendSize = 0;
        for (int i = 0; i < mResultBeanList.size(); i++) {
            totalSendSize += mResultBeanList.get(i).size;
        }
        // one item per 22.5 MB, at least one as soon as anything is selected
        double itemSize = 256 * 256 * 360D;
        // 256*256*360 is 23,592,960 bytes. 50,000,000 bytes gives 2.12, which truncates to 2
        // items. 1,000 bytes gives 0 and is raised to 1 below. An empty selection stays at 0.
        long item = (long) (totalSendSize / itemSize);
        if (item == 0 && totalSendSize != 0) {
            item = 1;
        }
        mDataBinding.itemCountText.setText(item + getString(R.string.file_item));
        // byte2FitMemorySize picks a unit that fits the total and keeps one decimal place.
        mDataBinding.totalSizeText.setText(ConvertUtils.byte2FitMemorySize(totalSendSize, 1));
    }

    /**
     * Each loader passes a callback holding this activity to RxUtil.create; the callback reads and
     * updates the screen through the static accessors below.
     */
    private void getPictureData() {
        RxUtil.create(new ImageLoadCallback(this));
    }

    private void getVideoData() {
        RxUtil.create(new VideoLoadCallback(this));
    }

    private void getMailListData() {
        RxUtil.create(new ContactLoadCallback(this));
    }

    /**
     * Removes every item of the given type in place. Removal goes through the manager's
     * resultList, the same list being indexed. i steps back after each removal because the next
     * item slides into slot i. Example: types [1,1,2] with type 1 checks index 0 three times and
     * leaves [2].
     */
    private void deleteResultList(int type) {
        for (int i = 0; i < mResultBeanList.size(); i++) {
            if (mResultBeanList.get(i).type == type) {
                mSendFileManager.resultList.remove(i);
                i--;
            }
        }
    }

    // Accessors used by the callback classes of this screen.
    public static DialogPermission1 getDialogPermission1(SendFileActivity activity) {
        return activity.mDialogPermission1;
    }

    public static DialogPermission2 getDialogPermission2(SendFileActivity activity) {
        return activity.mDialogPermission2;
    }

    public static DialogPermission3 getDialogPermission3(SendFileActivity activity) {
        return activity.mDialogPermission3;
    }

    public static List getMailListList(SendFileActivity activity) {
        return activity.mMailListList;
    }

    public static List getPictureList(SendFileActivity activity) {
        return activity.mPictureList;
    }

    public static List getResultBeanList(SendFileActivity activity) {
        return activity.mResultBeanList;
    }

    public static List getVideoList(SendFileActivity activity) {
        return activity.mVideoList;
    }

    public static long getTotalSendSize(SendFileActivity activity) {
        return activity.totalSendSize;
    }

    /**
     * Only the flag is set; the check image, count text and result list are left to the caller.
     */
    public static void setMailListSelected(SendFileActivity activity) {
        activity.isMailList = true;
    }

    public static void setPictureSelected(SendFileActivity activity) {
        activity.isPicture = true;
    }

    public static void setVideoSelected(SendFileActivity activity) {
        activity.isVideo = true;
    }

    public static void invokeGetPictureData(SendFileActivity activity) {
        activity.getPictureData();
    }

    public static void invokeGetSendFileSize(SendFileActivity activity) {
        activity.getSendFileSize();
    }

    public static void invokeGetVideoData(SendFileActivity activity) {
        activity.getVideoData();
    }

    // "backHome" comes when a transfer page closes: this screen closes too.
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
}

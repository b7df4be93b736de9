/*
 * Shows how the device's internal storage is used and splits it into image, video, audio,
 * other-file, app and remaining categories, and sends the screen's buttons to the file-management
 * activities. initView wires the listeners and the three-column adapter. initData fills the
 * free-space text and main bar straight away, then getStorageData sums each category in RxUtil's
 * background callback, from MediaStore queries and installed APK sizes, and hands the list back to
 * fill the adapter and six bars. A size that fails to load counts as zero rather than ending the
 * pass. Most buttons request a permission first and open their activity only once it is granted.
 */
package flc.ast.fragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.CsContact;

import comparator.BeanComparators;

import flc.ast.activity.AppManagerActivity;
import flc.ast.activity.AudioManagerActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.FileAnalyseActivity;
import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.PicVideoManagerActivity;
import flc.ast.activity.QueryFileActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.adapter.InnerAdapter;
import flc.ast.bean.InnerBean;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.popup.MinePopup;

import util.FileSizeFormatUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Fragment with no view model; the base class supplies mDataBinding and mContext and routes clicks
 * on views registered with this to onClickCallback.
 */
public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * Created in initView and filled in getStorageData's accept, so initView has to run before the
     * storage results arrive.
     */
    private InnerAdapter innerAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {
        // Hands the two event layouts to the event proxy, which decides what they show.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Layout);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        mDataBinding.topLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mDataBinding.ramLayout.setOnClickListener(this);
        // The progress bars are display-only, so touches are consumed
        mDataBinding.progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mDataBinding.progressBar6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mDataBinding.videoLayout.setOnClickListener(this);
        mDataBinding.picLayout.setOnClickListener(this);
        mDataBinding.audioLayout.setOnClickListener(this);
        mDataBinding.fileLayout.setOnClickListener(this);
        mDataBinding.appLayout.setOnClickListener(this);
        
        mDataBinding.fileAnalyserLayout.setOnClickListener(this);
        mDataBinding.searchImage.setOnClickListener(this);

        // The adapter's item clicks are routed to this fragment as well.
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        innerAdapter = new InnerAdapter();
        mDataBinding.listView.setAdapter(innerAdapter);
        innerAdapter.setOnItemClickListener(this);

        mDataBinding.mineImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Used space is total blocks minus available blocks, times block size. For example, with
        // 4096-byte blocks, 1,000,000 blocks and 250,000 available, used is 3,072,000,000 bytes
        // and total is 4,096,000,000, so the free text shows about 1,024,000,000 bytes and the bar
        // shows 75.
        StatFs statFs = StorageUtil.getInternalMemory();
        long totalBlocks = statFs.getBlockCountLong();
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        long usedBytes = blockSize * (totalBlocks - availableBlocks);
        long total = statFs.getTotalBytes();

        mDataBinding.residueText.setText(getString(R.string.residue_text) + FileSizeFormatUtil.formatSize(total - usedBytes));
        mDataBinding.progressBar.setMax(100);
        // Multiplying by 1f makes the division floating point; with long division, any used amount
        // below total would give 0 before the * 100.
        mDataBinding.progressBar.setProgress((int) ((usedBytes * 1f / total) * 100));
        mDataBinding.progressText.setSelected(true);

        getStorageData();
    }

    /**
     * Returns early when the fragment has no context, because every size query below needs one.
     */
    private void getStorageData() {
        if (mContext == null) return;
        RxUtil.create(new RxUtil.Callback<List<InnerBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<InnerBean>> emitter) {
                // Any exception not absorbed by the getSafe helpers, such as R.array.storage_arr
                // having fewer than six entries, is sent to the emitter as an error, and no list
                // is emitted.
                try {
                    long imageSize = getSafeMediaSize(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    long videoSize = getSafeMediaSize(mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    long audioSize = getSafeMediaSize(mContext, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    // The files collection lists every file, media included, so the media sizes are
                    // taken off to leave the other files.
                    long fileSize = getSafeMediaSize(mContext, MediaStore.Files.getContentUri("external")) - imageSize - videoSize - audioSize;
                    long appSize = getSafeAppSize(mContext);

                    // Reads the file system again here rather than reusing initData's figures, so
                    // the remainder is measured close to when the categories are summed.
                    StatFs statFs = StorageUtil.getInternalMemory();
                    long usedBytes = (statFs.getBlockCountLong() - statFs.getAvailableBlocksLong()) * statFs.getBlockSizeLong();

                    // Whatever is used but not covered by the categories above
                    long categoryTotal = imageSize + videoSize + audioSize + fileSize + appSize;
                    // The remaining category is whatever the used bytes leave after the five
                    // measured categories are taken away, so all six entries together add up to
                    // usedBytes.
                    long otherSize = usedBytes - categoryTotal;

                    // The six entries follow the order of the string array, and each later gets
                    // one of the six bars.
                    List<InnerBean> list = new ArrayList<>();
                    String[] storageName = getResources().getStringArray(R.array.storage_arr);
                    list.add(new InnerBean(storageName[0], imageSize));
                    list.add(new InnerBean(storageName[1], videoSize));
                    list.add(new InnerBean(storageName[2], audioSize));
                    list.add(new InnerBean(storageName[3], fileSize));
                    list.add(new InnerBean(storageName[4], appSize));
                    list.add(new InnerBean(storageName[5], otherSize));
                    emitter.onNext(list);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }

            @Override
            public void accept(List<InnerBean> list) {
                // doBackground always emits six entries, so this check only guards against an
                // empty or null emission.
                if (list != null && !list.isEmpty()) {
                    Collections.sort(list, BeanComparators.INNER_BEAN);
                    innerAdapter.setList(list);
                    StatFs statFs = StorageUtil.getInternalMemory();
                    long totalBlocks = statFs.getBlockCountLong();
                    long blockSize = statFs.getBlockSizeLong();
                    long availableBlocks = statFs.getAvailableBlocksLong();
                    long usedBytes = blockSize * (totalBlocks - availableBlocks);
                    long total = statFs.getTotalBytes();

                    // Shows used over total and the rounded-down percentage, worked out in the
                    // same way as in initData.
                    mDataBinding.useText.setText(FileSizeFormatUtil.formatSize(usedBytes) + "/" + FileSizeFormatUtil.formatSize(total));
                    mDataBinding.progressText.setText((int) ((usedBytes * 1f / total) * 100) + "%");

                    // Bars are listed from progressBar6 down to progressBar1. Because the progress
                    // values are sorted ascending before use, progressBar6 gets the smallest value
                    // and progressBar1 the largest, whatever order the list itself has.
                    SeekBar[] bars = {mDataBinding.progressBar6, mDataBinding.progressBar5, mDataBinding.progressBar4, mDataBinding.progressBar3, mDataBinding.progressBar2, mDataBinding.progressBar1};
                    setSeekBarProgress(list, total, bars);
                }
            }
        });
    }

    /**
     * Turns any failure in getAppSize into 0 after logging it, so the app category shows empty
     * instead of stopping the whole pass.
     */
    private long getSafeAppSize(Context context) {
        try {
            return getAppSize(context);
        } catch (Exception e) {
            Log.e("test", "getAppSize 失败", e);
            return 0;
        }
    }

    /**
     * Same as getSafeAppSize, for one MediaStore collection; the URI is logged so the failing
     * collection can be told apart.
     */
    private long getSafeMediaSize(Context context, Uri uri) {
        try {
            return getMediaSize(context, uri);
        } catch (Exception e) {
            Log.e("test", "getMediaSize 失败: " + uri, e);
            return 0;
        }
    }

    /**
     * Each entry's share of total is rounded to a whole percent; for instance, 1.2 GB of 64 GB
     * gives 1.875, which rounds to 2. The array is then reordered and adjusted, so bars[i] gets
     * the i-th smallest adjusted value rather than list entry i.
     */
    private void setSeekBarProgress(List<InnerBean> list, long total, SeekBar[] bars) {
        int length = list.size();
        int[] progressArr = new int[length];
        for (int i = 0; i < length; i++) {
            progressArr[i] = Math.round((list.get(i).getSize() * 1f / total) * 100);
        }
        adjustProgressValues(progressArr);
        for (int i = 0; i < length; i++) {
            bars[i].setProgress(progressArr[i]);
            Log.e("test", "SeekBar[" + i + "] progress: " + progressArr[i]);
        }
    }

    // Sorts the values, makes them strictly increasing and shifts them down so the largest is at most 100
    private void adjustProgressValues(int[] progressArr) {
        Arrays.sort(progressArr);
        for (int i = 1; i < progressArr.length; i++) {
            // Bumping a value to one more than the previous one can push it past later values; the
            // next loop step compares against the bumped value, so the run stays strictly
            // increasing.
            if (progressArr[i] <= progressArr[i - 1]) {
                progressArr[i] = progressArr[i - 1] + 1;
            }
        }
        // All values move down by the same amount, so the gaps between them stay the same.
        if (progressArr[progressArr.length - 1] > 100) {
            int adjust = progressArr[progressArr.length - 1] - 100;
            for (int i = 0; i < progressArr.length; i++) {
                progressArr[i] -= adjust;
            }
        }
    }

    /**
     * Sums the SIZE column over every row of the collection; column 0 is SIZE because the
     * projection asks for nothing else.
     */
    private long getMediaSize(Context context, Uri uri) {
        long totalSize = 0;
        String[] projection = new String[]{MediaStore.Files.FileColumns.SIZE};
        // try-with-resources closes the cursor even if reading a row throws. A null cursor leaves
        // the total at 0, and exceptions reach getSafeMediaSize.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    totalSize += cursor.getLong(0);
                }
            }
        }
        return totalSize;
    }

    /**
     * Counts only the length of each installed app's base APK at sourceDir, not its data or cache.
     * File.length returns 0 for a path that can't be read, so such apps add nothing.
     */
    private long getAppSize(Context context) {
        long totalSize = 0;
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo appInfo : appList) {
            File file = new File(appInfo.sourceDir);
            totalSize += file.length();
        }
        return totalSize;
    }

    /**
     * Shows a loading dialog, then asks the user module for contact details. The dialog is
     * dismissed on every result, before either a toast with the error message (when no contact
     * comes back) or a one-button dialog listing the contact channels.
     */
    public void handleClickContactUsContainer() {
        showDialog(getString(R.string.loading));
        UserModule.userApi().getCsContact(this, new INewReqRetCallback<CsContact>() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable CsContact contact) {
                dismissDialog();
                if (contact == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    new GeneralEvtDialog.Builder(getActivity())
                            .title(getString(R.string.usu_contact_us))
                            .content(getContactUsContent(contact))
                            .noLeftBtn(true)
                            .rightBtnText(getString(R.string.i_known)).build().show();
                }
            }
        });
    }

    /**
     * Each non-empty channel is added with its label, a full-width colon and a trailing space;
     * trim removes the last space before the text goes into the format string. With no channels
     * set, the format gets an empty string.
     */
    private String getContactUsContent(@NonNull CsContact csContact) {
        StringBuilder sbContent = new StringBuilder();
        if (!TextUtils.isEmpty(csContact.qq)) sbContent.append("QQ：" + csContact.qq + " ");
        if (!TextUtils.isEmpty(csContact.wechat)) sbContent.append(getString(R.string.usu_wechat) + "：" + csContact.wechat + " ");
        if (!TextUtils.isEmpty(csContact.email)) sbContent.append(getString(R.string.usu_email) + "：" + csContact.email + " ");
        return getString(R.string.usu_contact_us_content_fmt, sbContent.toString().trim());
    }

    /**
     * Each menu action opens its page through the base web view, the user system proxy or a
     * settings activity; contact us reuses handleClickContactUsContainer.
     */
    private void showMinePopup() {
        MinePopup minePopup = new MinePopup(mContext);
        minePopup.setListener(new MinePopup.Listener() {
            @Override
            public void onUserDeal() {
                BaseWebviewActivity.openAssetTerms(mContext);
            }

            @Override
            public void onFeedback() {
                BaseWebviewActivity.openFeedback(mContext);
            }

            @Override
            public void onPolicy() {
                BaseWebviewActivity.openAssetPrivacy(mContext);
            }

            @Override
            public void onContactUs() {
                handleClickContactUsContainer();
            }

            @Override
            public void onUserCenter() {
                UserSysEventProxy.getInstance().goUserCenter(getActivity());
            }

            @Override
            public void onSetting() {
                startActivity(SettingActivity.class);
            }
        });

        // The popup slides in from the right over a shadow, closes on an outside tap and is
        // destroyed on dismiss, so every tap builds a new MinePopup.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .popupPosition(PopupPosition.Right)
                .isDestroyOnDismiss(true)
                .asCustom(minePopup)
                .show();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMine:
                showMinePopup();
                break;
            case R.id.llRam:
                // The storage card and the picture, video and analyser buttons share the image and
                // video permission; only the description text shown with the request differs.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_out_file_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(LocalFileActivity.class);
                    }
                }).request();
                break;
            case R.id.llApp:
                // The app manager is the one destination opened without any permission request.
                startActivity(AppManagerActivity.class);
                break;
            case R.id.llFile:
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.req_doc_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(DocManagerActivity.class);
                    }
                }).request();
                break;
            case R.id.llAudio:
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.req_audio_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(AudioManagerActivity.class);
                    }
                }).request();
                break;
            case R.id.llPic:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_pic_video_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Picture and video open the same activity; the picture button passes
                        // false and the video button passes true.
                        PicVideoManagerActivity.start(mContext, false);
                    }
                }).request();
                break;
            case R.id.llVideo:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_pic_video_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        PicVideoManagerActivity.start(mContext, true);
                    }
                }).request();
                break;
            case R.id.flFileAnalyser:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_file_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The analyser needs two grants in turn; the all-files storage request is
                        // made only after the media permission is granted, and the activity opens
                        // only after both.
                        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.req_out_storage_tips)).callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(FileAnalyseActivity.class);
                            }
                        }).request();
                    }
                }).request();
                break;
            case R.id.ivSearch:
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.storage_req_loc_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The search text is read only after the permission is granted, so it
                        // reflects what is in the box at that moment; text that is blank after
                        // trimming shows a toast instead of opening the query screen.
                        String searchContent = mDataBinding.searchEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(searchContent)) {
                            QueryFileActivity.start(mContext, searchContent);
                        } else {
                            ToastUtils.showShort(R.string.no_input_search_content_tips);
                        }
                    }
                }).request();
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

}

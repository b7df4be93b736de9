/*
 * Drives the send screen: five child list fragments sit in one container, and a five-column tab
 * row shows one of them at a time. A search box filters the visible child or reloads it when
 * cleared. The edit bar puts every child into selection mode, and all of them share
 * `SendFileManager.getInstance().selectedList`. Sending turns that shared selection into
 * transferables for the send manager. It also saves one history record per category and opens the
 * QR page with a summary list in a static field. The "mine" side popup and the contact-us dialog
 * are also opened from here.
 */
package flc.ast.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.CsContact;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSearchActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TransferRecordActivity;
import flc.ast.adapter.SendTabAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.FragmentSendBinding;
import flc.ast.fragment.transfer.AppFragment;
import flc.ast.fragment.transfer.AudioFragment;
import flc.ast.fragment.transfer.OtherFragment;
import flc.ast.fragment.transfer.PicFragment;
import flc.ast.fragment.transfer.VideoFragment;
import flc.ast.popup.MinePopup;

import util.DateUtils;
import util.FileSizeFormatUtil;
import util.FragmentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AlbumItemBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import manager.SendFileManager;
import manager.SendRecordManager;

public class SendFragment extends BaseNoModelFragment<FragmentSendBinding> {
    /**
     * Holds the children in tab order (picture, video, audio, app, other), so a tab position is
     * also an index into this list.
     */
    private List<Fragment> mFragmentList;

    /**
     * Kept as separate fields so edit, search and refresh calls can reach each child directly
     * without casting list entries.
     */
    private PicFragment mPicFragment;
    private VideoFragment mVideoFragment;
    private AudioFragment mAudioFragment;
    private AppFragment mAppFragment;
    private OtherFragment mOtherFragment;

    /**
     * Its public `selectedIndex` is the shared notion of the current tab: tab clicks write it and
     * the search watcher reads it.
     */
    private SendTabAdapter mSendTabAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_send;
    }

    @Override
    public void initView() {
        // Must run first: the children are created here, and every later listener (edit, search,
        // tab switch) dereferences them.
        initValue();

        // Top padding equal to the status bar height keeps the title row from drawing under the
        // status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        // Five columns give one cell per child fragment, so tab position N lines up with
        // mFragmentList index N.
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 5));
        mSendTabAdapter = new SendTabAdapter();
        mDataBinding.rvTab.setAdapter(mSendTabAdapter);

        String[] stringArray = getResources().getStringArray(R.array.send_arr);
        mSendTabAdapter.setList(Arrays.asList(stringArray));
        // Tab clicks are handled in `onItemClickCallback`, which checks that the adapter is this
        // tab adapter.
        mSendTabAdapter.setOnItemClickListener(this);

        // Every view registered below is handled by `onClickCallback`, which dispatches on the
        // view id.
        mDataBinding.ivTransfer.setOnClickListener(this);
        mDataBinding.ivSend.setOnClickListener(this);
        mDataBinding.ivReceiver1.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivMine.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box, or leaving only spaces, reloads the current tab's data.
                // Other text searches the current tab by name.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    resumeData(mSendTabAdapter.selectedIndex);
                } else {
                    searchCurrentPage(mSendTabAdapter.selectedIndex, s.toString().trim());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSend:
            case R.id.tvSend:
                // With nothing selected the user only gets a hint toast, and no QR page or history
                // record is created.
                if (SendFileManager.getInstance().selectedList.size() == 0) {
                    ToastUtils.showShort(R.string.choose_send_hint);
                    return;
                }

                //生成二维码展示页面
                showQr();
                break;
            case R.id.ivSearch:
                //搜索
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.req_out_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                FileSearchActivity.start(mContext, "");
                            }
                        })
                        .request();
                break;
            case R.id.ivReceiver1:
                //扫描二维码
                StkPermissionHelper.permission(Manifest.permission.CAMERA, "stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_cam_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(FileScanQrActivity.class);
                            }
                        })
                        .request();
                break;
            case R.id.ivRecord:
                startActivity(TransferRecordActivity.class);
                break;
            case R.id.ivMine:
                //我的
                showMinePopup();
                break;
            //传输
            case R.id.ivTransfer:
                clickEdit();
                break;
            case R.id.ivClose:
                cancelEdit();
                break;
        }
    }

    /**
     * Swaps the normal bar for the edit bar, asks each child to enter edit mode, then shows the
     * current selection size on the send button.
     */
    private void clickEdit() {
        mDataBinding.llNormal.setVisibility(View.GONE);
        mDataBinding.llEdit.setVisibility(View.VISIBLE);
        mPicFragment.clickEdit();
        mVideoFragment.clickEdit();
        mAudioFragment.clickEdit();
        mAppFragment.clickEdit();
        mOtherFragment.clickEdit();

        // The selection is not cleared on entry, so the count reflects whatever is already in the
        // shared list; for example, 3 selected items append "3)".
        setSendCount(SendFileManager.getInstance().selectedList.size());
    }

    private void cancelEdit() {
        // Clearing the shared selection before the children leave edit mode means they see an
        // empty list; the button count is refreshed on the next clickEdit.
        SendFileManager.getInstance().selectedList.clear();
        mDataBinding.llNormal.setVisibility(View.VISIBLE);
        mDataBinding.llEdit.setVisibility(View.GONE);
        mPicFragment.clickCancelEdit();
        mVideoFragment.clickCancelEdit();
        mAudioFragment.clickCancelEdit();
        mAppFragment.clickCancelEdit();
        mOtherFragment.clickCancelEdit();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * 初始化fragment
     */
    private void initValue() {
        // Fresh instances are created each time initView runs; they are added to this fragment's
        // child manager below.
        mPicFragment = new PicFragment();
        mVideoFragment = new VideoFragment();
        mAudioFragment = new AudioFragment();
        mAppFragment = new AppFragment();
        mOtherFragment = new OtherFragment();

        mFragmentList = new ArrayList<>();
        mFragmentList.add(mPicFragment);
        mFragmentList.add(mVideoFragment);
        mFragmentList.add(mAudioFragment);
        mFragmentList.add(mAppFragment);
        mFragmentList.add(mOtherFragment);

        Fragment[] fragments = mFragmentList.toArray(new Fragment[0]);
        FragmentManager fragmentManager = getChildFragmentManager();
        for (int i = 0, size = fragments.length; i < size; i++) {
            Fragment fragment = fragments[i];
            // Only index 0 starts visible; indexes 1–4 are marked hidden in their arguments.
            boolean hide = i != 0;
            Bundle argsBundle = fragment.getArguments();
            if (argsBundle == null) {
                argsBundle = new Bundle();
                fragment.setArguments(argsBundle);
            }
            // Every child goes into the `flFragment` container, without a back-stack entry and
            // with no tag.
            argsBundle.putInt("args_id", R.id.flFragment);
            argsBundle.putBoolean("args_is_hide", hide);
            argsBundle.putBoolean("args_is_add_stack", false);
            argsBundle.putString("args_tag", null);
        }
        // Adds all five children in one operation, using the argument bundles filled in just
        // above.
        FragmentHelper.operateFragments(FragmentHelper.TYPE_ADD, fragmentManager, null, fragments);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //item点击事件
        if (adapter instanceof SendTabAdapter) {
            // Storing the index first lets the search box target the newly chosen tab, and the
            // notify call redraws every tab cell with the new selection.
            mSendTabAdapter.selectedIndex = position;
            mSendTabAdapter.notifyDataSetChanged();

            // For example, position 2 picks the audio child: its hide flag becomes false and the
            // other four get true.
            Fragment fromFragment = mFragmentList.get(position);
            for (Fragment fragment : mFragmentList) {
                boolean hide = fragment != fromFragment;
                Bundle argsBundle = fragment.getArguments();
                if (argsBundle == null) {
                    argsBundle = new Bundle();
                    fragment.setArguments(argsBundle);
                }
                argsBundle.putBoolean("args_is_hide", hide);
            }
            // The chosen child's fragment manager is the child manager they were all added to, so
            // show/hide applies within `flFragment`.
            FragmentHelper.operateFragments(FragmentHelper.TYPE_SHOW_HIDE, fromFragment.getFragmentManager(), fromFragment, mFragmentList.toArray(new Fragment[0]));
            return;
        }
    }

    /**
     * Positions follow mFragmentList order; a position outside 0–4 matches no case and nothing
     * happens.
     */
    private void searchCurrentPage(int position, String name) {
        switch (position) {
            case 0:
                mPicFragment.searchBeansByName(name);
                break;
            case 1:
                mVideoFragment.searchBeansByName(name);
                break;
            case 2:
                mAudioFragment.searchBeansByName(name);
                break;
            case 3:
                mAppFragment.searchBeansByName(name);
                break;
            case 4:
                mOtherFragment.searchBeansByName(name);
                break;
        }
    }

    /**
     * Same position mapping as searchCurrentPage; each child reloads its own full list.
     */
    private void resumeData(int position) {
        switch (position) {
            case 0:
                mPicFragment.refreshData();
                break;
            case 1:
                mVideoFragment.refreshData();
                break;
            case 2:
                mAudioFragment.refreshData();
                break;
            case 3:
                mAppFragment.refreshData();
                break;
            case 4:
                mOtherFragment.refreshData();
                break;
        }
    }

    public void setSendCount(int count) {
        // Appends the count and a closing parenthesis to the label string; for example, count 4
        // produces the label followed by "4)".
        mDataBinding.tvSend.setText(getString(R.string.send_left_text) + count + ")");
    }

    /**
     * Saves one send record and one summary row for a single category. A category with count 0 adds
     * nothing, so only selected types appear on the QR page and in history.
     */
    private void addRecord(int type, int count, List<TransferBean> countList, String[] categoryArr, int position, long totalSize, long itemCount, List<ChildBean> beans) {
        if (count != 0) {
            // The summary row holds the category label at `position`, the count as text, and the
            // total size formatted for display.
            countList.add(new TransferBean(categoryArr[position], count + "", FileSizeFormatUtil.formatSize(totalSize)));
            SendBean sendBean = new SendBean();
            sendBean.setType(type);
            // The creation time is stamped when the record is built, in "yyyy/MM/dd HH:mm" form.
            sendBean.setCreateTime(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
            // The description is the item count, a size label and the total size formatted with
            // zero precision.
            sendBean.setDesc(itemCount + getString(R.string.file_size_text1) + FileSizeFormatUtil.formatSizeWithPrecision(totalSize, 0));
            sendBean.setBeans(beans);
            // A new SendRecordManager is created for each category, and each call adds exactly one
            // SendBean.
            SendRecordManager sendRecordManager = new SendRecordManager();
            sendRecordManager.add(sendBean);
        }
    }

    private void showQr() {
        // Files and apps become one transferable each, while contacts are collected separately and
        // merged into one at the end.
        ArrayList<Transferable> transferables = new ArrayList<>();
        ArrayList<ContactInfo> contactInfos = new ArrayList<>();
        // Keeps a counter and a byte total per category; these feed both the summary rows and the
        // history records.
        int pictureNum = 0, apkNum = 0, videoNum = 0, contactNum = 0, audioNum = 0, otherNum = 0;
        long pictureSize = 0, apkSize = 0, videoSize = 0, contactSize = 0, audioSize = 0, otherSize = 0;
        ArrayList<ChildBean> pictureBeans, apkBeans, videoBeans, contactBeans, audioBeans, otherBeans;
        pictureBeans = new ArrayList<>();
        videoBeans = new ArrayList<>();
        contactBeans = new ArrayList<>();
        audioBeans = new ArrayList<>();
        apkBeans = new ArrayList<>();
        otherBeans = new ArrayList<>();
        // 类型：1图片 2视频 3联系人 4音频 5应用 6其他
        for (AlbumItemBean selectedItem : SendFileManager.getInstance().selectedList) {
            if (selectedItem.type == 1) {
                ++pictureNum;
                long length = selectedItem.size;
                // The picture is sent by its uri, and its path is kept in a ChildBean for the
                // history record; the other file types below follow the same pattern.
                transferables.add(new FileInfo(selectedItem.name, selectedItem.uri, FileType.IMAGE, length));
                pictureBeans.add(new ChildBean(selectedItem.path));
                pictureSize += length;
            } else if (selectedItem.type == 2) {
                ++videoNum;
                videoSize += selectedItem.size;
                long length = selectedItem.size;
                transferables.add(new FileInfo(selectedItem.name, selectedItem.uri, FileType.VIDEO, length));
                videoBeans.add(new ChildBean(selectedItem.path));

            } else if (selectedItem.type == 3) {
                ++contactNum;
                contactSize += selectedItem.size;
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setName(selectedItem.name);
                // A contact item carries its phone number in `path`, so the ContactInfo phone and
                // the ChildBean's second value both come from it.
                contactInfo.setPhone(selectedItem.path);
                contactInfos.add(contactInfo);
                contactBeans.add(new ChildBean(selectedItem.name, selectedItem.path));

            } else if (selectedItem.type == 4) {
                long length = selectedItem.size;
                audioSize += length;
                transferables.add(new FileInfo(selectedItem.name, selectedItem.uri, FileType.AUDIO, length));
                audioBeans.add(new ChildBean(selectedItem.path));
                audioNum++;

            } else if (selectedItem.type == 5) {
                ++apkNum;
                // For apps, the item's uri is passed to AppUtils.getAppInfo. The sent file name is
                // the app's name with ".apk" appended, and the file URI is built from its apk path.
                AppUtils.AppInfo apkInfo = AppUtils.getAppInfo(selectedItem.uri);
                File apkFile = new File(apkInfo.getPackagePath());
                // The size is read from the file on disk (an app's item keeps no byte count).
                apkSize += apkFile.length();
                transferables.add(new FileInfo(apkInfo.getName() + ".apk", AeUtil.file2Uri(apkFile).toString(), FileType.APK, apkFile.length()));
                apkBeans.add(new ChildBean(selectedItem.uri));

            } else if (selectedItem.type == 6) {
                ++otherNum;
                long length = selectedItem.size;
                otherSize += length;
                transferables.add(new FileInfo(selectedItem.name, selectedItem.uri, FileType.OTHER, length));
                otherBeans.add(new ChildBean(selectedItem.path));

            }
        }
        // All contacts travel as one transferable.
        if (!contactInfos.isEmpty()) {
            // Added after the loop, so the single contacts transferable always comes last in the
            // list.
            transferables.add(new TfContactInfo(contactInfos));
        }
        // The full list is handed to the send manager before the QR page starts.
        TransferableSendManager.getInstance().setTransferables(transferables);
        //生成二维码展示页面
        ArrayList<TransferBean> transferBeans = new ArrayList<>();
        // The label indexes passed below follow this order: 0 apps, 1 pictures, 2 videos, 3 audio,
        // 4 contacts, 5 other. For example, 2 pictures and 1 video give two rows: pictures, then
        // videos.
        String[] stringArray = getResources().getStringArray(R.array.send_category_arr);
        addRecord(5, apkNum, transferBeans, stringArray, 0, apkSize, apkNum, apkBeans);
        addRecord(1, pictureNum, transferBeans, stringArray, 1, pictureSize, pictureNum, pictureBeans);
        addRecord(2, videoNum, transferBeans, stringArray, 2, videoSize, videoNum, videoBeans);
        addRecord(4, audioNum, transferBeans, stringArray, 3, audioSize, audioNum, audioBeans);
        addRecord(3, contactNum, transferBeans, stringArray, 4, contactSize, contactNum, contactBeans);
        addRecord(6, otherNum, transferBeans, stringArray, 5, otherSize, otherNum, otherBeans);
        // The summary is passed through a static field, and it must be assigned before the
        // activity starts so the QR page can read it.
        FileSendShowQrActivity.sCountList = transferBeans;
        startActivity(FileSendShowQrActivity.class);
    }

    /**
     * 显示“我的”弹窗
     */
    private void showMinePopup() {
        MinePopup minePopup = new MinePopup(mContext);
        // Each popup entry routes to a user-center page, asset terms/privacy pages, feedback,
        // settings or the contact-us request.
        minePopup.setListener(new MinePopup.Listener() {
            @Override
            public void onUserCenter() {
                UserSysEventProxy.getInstance().goUserCenter(SendFragment.this.getActivity());
            }

            @Override
            public void onUserDeal() {
                BaseWebviewActivity.openAssetTerms(mContext);
            }

            @Override
            public void onPolicy() {
                BaseWebviewActivity.openAssetPrivacy(mContext);
            }

            @Override
            public void onSetting() {
                startActivity(SettingActivity.class);
            }

            @Override
            public void onFeedback() {
                BaseWebviewActivity.openFeedback(mContext);
            }

            @Override
            public void onContactUs() {
                handleClickContactUsContainer();
            }
        });
        // Opens from the right with a shadow and closes on an outside touch; destroy-on-dismiss
        // means each call builds and shows a new popup.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .popupPosition(PopupPosition.Right)
                .isDestroyOnDismiss(true)
                .asCustom(minePopup)
                .show();
    }

    /**
     * 处理“联系我们”
     */
    public void handleClickContactUsContainer() {
        // The loading dialog is dismissed first in the callback, so it closes on both the failure
        // and the success path.
        showDialog(getString(R.string.loading));
        UserModule.userApi().getCsContact(this, new INewReqRetCallback<CsContact>() {
            @Override
            public void onResult(int code, String msg, @Nullable CsContact csContact) {
                dismissDialog();
                // With no contact data, the request's message is toasted; otherwise a dialog with
                // a single acknowledge button shows the details.
                if (csContact == null) {
                    ToastUtils.showShort(msg);
                } else {
                    new GeneralEvtDialog.Builder(getActivity())
                            .title(getString(R.string.usu_contact_us))
                            .content(getContactUsContent(csContact))
                            .noLeftBtn(true)
                            .rightBtnText(getString(R.string.i_known))
                            .build().show();
                }
            }
        });
    }

    private String getContactUsContent(@NonNull CsContact csContact) {
        // Appends a "label：value " piece for each non-empty field, and the final trim drops the
        // trailing space. For example, only an email gives "email-label：value", and if all fields
        // are empty the format gets an empty string.
        StringBuilder tmpStr = new StringBuilder();
        if (!TextUtils.isEmpty(csContact.qq)) {
            tmpStr.append("QQ：").append(csContact.qq).append(" ");
        }
        if (!TextUtils.isEmpty(csContact.wechat)) {
            tmpStr.append(getString(R.string.usu_wechat)).append("：").append(csContact.wechat).append(" ");
        }
        if (!TextUtils.isEmpty(csContact.email)) {
            tmpStr.append(getString(R.string.usu_email)).append("：").append(csContact.email).append(" ");
        }
        return getString(R.string.usu_contact_us_content_fmt, tmpStr.toString().trim());
    }
}

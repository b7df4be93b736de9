/*
 * Shows the device's brand, model and internal storage use, and sends taps to the QR-scan screen,
 * the send-file screen or a side menu. initView fills the storage bar and registers the click
 * listeners, and onClickCallback then dispatches on view id. Both launch paths request runtime
 * permissions first and start their activity only from the granted callback. The side menu's
 * callbacks open web pages, settings or the user center, or fetch the support contact, which
 * getContactUsContent formats into a dialog.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.CsContact;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.SendFileActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentTransferBinding;
import flc.ast.popup.MinePopup;

import util.FileSizeFormatUtil;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferFragment extends BaseNoModelFragment<FragmentTransferBinding> {
    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * Builds one "label：value" piece per non-empty field, each followed by a space, and trims the
     * final space before filling the format string. For example, qq "123" plus an email "a@b"
     * gives "QQ：123 " then the email piece, trimmed to "QQ：123 <email label>：a@b".
     */
    private String getContactUsContent(@NonNull CsContact csContact) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(csContact.qq)) {
            sb.append("QQ：").append(csContact.qq).append(" ");
        }
        if (!TextUtils.isEmpty(csContact.wechat)) {
            sb.append(getString(R.string.usu_wechat) + "：" + csContact.wechat + " ");
        }
        if (!TextUtils.isEmpty(csContact.email)) {
            sb.append(getString(R.string.usu_email) + "：" + csContact.email + " ");
        }
        return getString(R.string.usu_contact_us_content_fmt, sb.toString().trim());
    }

    /**
     * Public so the side menu's onContactUs can call it. The loading dialog opened here is closed
     * first thing in the callback, so it is dismissed on both the success and the failure path.
     */
    public void handleClickContactUsContainer() {
        showDialog(getString(R.string.loading));
        UserModule.userApi().getCsContact(this, new INewReqRetCallback<CsContact>() {
            @Override
            public void onResult(int retCode, String retMsg, @Nullable CsContact data) {
                dismissDialog();
                // A null result shows the server's message as a toast and opens no dialog.
                if (data == null) {
                    ToastUtils.showShort(retMsg);
                    return;
                }
                new GeneralEvtDialog.Builder(getActivity())
                        .title(getString(R.string.usu_contact_us))
                        .content(getContactUsContent(data))
                        .noLeftBtn(true)
                        .rightBtnText(getString(R.string.i_known))
                        .build()
                        .show();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        mDataBinding.llContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mDataBinding.llOldService.setOnClickListener(this);
        mDataBinding.llNewService.setOnClickListener(this);

        mDataBinding.tvBrand.setText(DeviceInfoUtil.getDeviceBrand());
        mDataBinding.tvModel.setText(DeviceInfoUtil.getDeviceModel());

        StatFs statFs = StorageUtil.getInternalMemory();
        // Used space is total blocks minus the blocks available to apps, times block size. With
        // 1000 blocks, 400 available and 4096-byte blocks, that is 600 × 4096 = 2,457,600 bytes.
        long usedBytes = statFs.getBlockCountLong() - statFs.getAvailableBlocksLong();
        usedBytes = usedBytes * statFs.getBlockSizeLong();

        // getTotalBytes is block count times block size, so used and total share the same units.
        long totalBytes = statFs.getTotalBytes();

        // A maximum of 100 lets the progress value be read directly as a whole percentage.
        mDataBinding.sbStorage.setMax(100);

        // the storage bar is display only, so touches are swallowed
        mDataBinding.sbStorage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Multiplying by 1.0f forces float division before the cast, which truncates toward zero.
        // For example, 2,457,600 of 4,096,000 bytes gives 0.6 × 100 = 60, and 0.9% would show as
        // 0.
        int progress = (int) ((usedBytes * 1.0f / totalBytes * 100f));
        mDataBinding.sbStorage.setProgress(progress);
        mDataBinding.tvPercent.setText(progress + "%");
        mDataBinding.tvTotalSize.setText("总：" + FileSizeFormatUtil.formatSize(totalBytes));

        // ivMine, llNewService and llOldService are the three ids onClickCallback handles.
        mDataBinding.ivMine.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivMine) {
            showMinePopup();
        } else if (id == R.id.llNewService) {
            // Camera and image/video access are requested together. FileScanQrActivity starts only
            // from onGranted, and nothing here handles denial.
            StkPermissionHelper.permission("android.permission.CAMERA", "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.req_cam_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(FileScanQrActivity.class);
                        }
                    })
                    .request();
        } else if (id == R.id.llOldService) {
            // Granting happens in two stages: media and contacts first, then the all-files storage
            // permission, which is requested only inside the first grant. SendFileActivity starts
            // only after both stages succeed.
            StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA", "android.permission.READ_CONTACTS")
                    .reqPermissionDesc(getString(R.string.req_send_file_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            StkPermissionHelper.reqManageExternalStoragePermission()
                                    .reqPermissionDesc(getString(R.string.get_all_data_tips))
                                    .callback(new StkPermissionHelper.ACallback() {
                                        @Override
                                        public void onGranted() {
                                            startActivity(SendFileActivity.class);
                                        }
                                    }).request();
                        }
                    })
                    .request();
        }
    }

    /**
     * A new MinePopup is built on each call because the popup is destroyed on dismiss. It slides
     * in from the right and closes on an outside touch.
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
        new XPopup.Builder(mContext)
                .hasShadowBg(true).dismissOnTouchOutside(true)
                .popupPosition(PopupPosition.Right).isDestroyOnDismiss(true).asCustom(minePopup).show();
    }

    /**
     * Returns the layout resource used for this fragment's binding.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_transfer;
    }
}

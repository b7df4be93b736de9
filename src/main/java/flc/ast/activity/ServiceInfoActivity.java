/*
 * Shows the device model, Android version and total external storage size, each after a label
 * string, with a back button; initData loads nothing.
 */
package flc.ast.activity;

import android.os.StatFs;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityServiceInfoBinding;

import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;

public class ServiceInfoActivity extends BaseAc<ActivityServiceInfoBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_service_info;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.modelText.setText(getString(R.string.my_media) + DeviceInfoUtil.getDeviceModel());
        mDataBinding.versionText.setText(getString(R.string.android_version) + DeviceInfoUtil.getDeviceAndroidVersion());
        // getTotalMemorySize measures the external storage described by this StatFs.
        StatFs statFs = StorageUtil.getExternalMemory();
        mDataBinding.memoryText.setText(getString(R.string.total_memory_size) + StorageUtil.getTotalMemorySize(mContext, statFs));
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back closes the screen; every other id goes to the base class handler.
            case R.id.ivTitleBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}

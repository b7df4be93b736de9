/*
 * Shows a centred camera-permission prompt laid out from dialog_permission_camera, with two image
 * controls sharing one click handler. Only secondImage reacts, by dismissing the dialog, and a tap
 * outside cancels it too.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPermissionCameraBinding;

import listeners.CameraPermissionListener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogCameraPermission extends BaseSmartDialog<DialogPermissionCameraBinding> implements View.OnClickListener {
    private CameraPermissionListener listener;

    public DialogCameraPermission(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        // Both images feed onClick below, which tells them apart by view id.
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.secondImage:
                dismiss();
                break;
        }
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Returning true lets a tap outside the dialog cancel it, a second way out besides
        // secondImage.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_camera;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setListener(CameraPermissionListener listener) {
    }
}

/*
 * Shows the second network-permission prompt from dialog_permission_network2, with two images
 * wired to a click handler that dismisses on secondImage and ignores other ids. It overrides
 * neither getGravity nor canceledOnTouchOutside, so placement and outside-touch behaviour come
 * from BaseSmartDialog's defaults.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPermissionNetwork2Binding;

import listeners.NetworkPermission2Listener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogNetworkPermission2 extends BaseSmartDialog<DialogPermissionNetwork2Binding> implements View.OnClickListener {
    private NetworkPermission2Listener listener;

    public DialogNetworkPermission2(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.firstImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only secondImage is matched; any other click leaves the dialog open.
        switch (v.getId()) {
            case R.id.secondImage:
                dismiss();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_network2;
    }

    public void setListener(NetworkPermission2Listener listener) {
    }
}

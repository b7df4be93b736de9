/*
 * Shows the third network-permission prompt from dialog_permission_network3; its click handler
 * dismisses on secondImage and ignores every other id. Placement and outside-touch handling are
 * left to BaseSmartDialog's defaults, since neither getGravity nor canceledOnTouchOutside is
 * overridden.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPermissionNetwork3Binding;

import listeners.NetworkPermission3Listener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogNetworkPermission3 extends BaseSmartDialog<DialogPermissionNetwork3Binding> implements View.OnClickListener {
    private NetworkPermission3Listener listener;

    public DialogNetworkPermission3(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.firstImage.setOnClickListener(this);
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
    public int getLayoutId() {
        return R.layout.dialog_permission_network3;
    }

    /**
     * The argument is dropped, so the listener field is never assigned in this class.
     */
    public void setListener(NetworkPermission3Listener listener) {
    }
}

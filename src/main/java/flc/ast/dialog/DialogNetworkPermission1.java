/*
 * Shows a centred network-permission prompt from dialog_permission_network1, whose two images
 * share one click handler. Only secondImage acts, by dismissing; the listener passed to
 * setListener is not kept, so the listener field stays null.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPermissionNetwork1Binding;

import listeners.NetworkPermission1Listener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogNetworkPermission1 extends BaseSmartDialog<DialogPermissionNetwork1Binding> implements View.OnClickListener {
    private NetworkPermission1Listener listener;

    public DialogNetworkPermission1(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.firstImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not matched by a case fall out of the switch with no effect.
        switch (v.getId()) {
            case R.id.secondImage:
                dismiss();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_network1;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setListener(NetworkPermission1Listener listener) {
    }
}

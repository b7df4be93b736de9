/*
 * Asks the user to confirm ending a transfer, in a centred dialog from dialog_disconnect_style. A
 * confirm click is forwarded to the DisconnectListener given to setListener, and secondImage
 * dismisses the dialog. The two progress fragments each create one instance in initView and show
 * it when completeTv is tapped mid-transfer.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDisconnectStyleBinding;

import listeners.DisconnectListener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogDisconnect extends BaseSmartDialog<DialogDisconnectStyleBinding> implements View.OnClickListener {
    private DisconnectListener listener;

    public DialogDisconnect(@NonNull Context context) {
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
            case R.id.id_7f0901b9:
                // With no listener set, confirm does nothing and the dialog stays open; this case
                // never dismisses the dialog itself.
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.secondImage:
                dismiss();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_disconnect_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setListener(DisconnectListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows the middle dialog of the three-step permission chain, centred and laid out from
 * dialog_permission2. When the matched image is clicked and a listener is set, it reaches the
 * SendFileActivity through the listener cast to SendFileCallbacks and hands over to that
 * activity's third dialog. secondImage dismisses without advancing.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.SendFileActivity;
import flc.ast.activity.SendFileCallbacks;
import flc.ast.databinding.DialogPermission2Binding;

import listeners.Permission2Listener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogPermission2 extends BaseSmartDialog<DialogPermission2Binding> implements View.OnClickListener {
    private Permission2Listener listener;

    public DialogPermission2(@NonNull Context context) {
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
            case R.id.image:
                // A null listener makes this click a no-op, so setListener must run before the
                // user can advance.
                if (listener != null) {
                    // Move on from the second permission step to the third one
                    SendFileActivity activity = ((SendFileCallbacks) listener).activity;
                    // The cast above throws ClassCastException for any Permission2Listener that is
                    // not a SendFileCallbacks.
                    SendFileActivity.getDialogPermission2(activity).dismiss();
                    SendFileActivity.getDialogPermission3(activity).show();
                }
                break;
            case R.id.secondImage:
                dismiss();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission2;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setListener(Permission2Listener listener) {
        this.listener = listener;
    }
}

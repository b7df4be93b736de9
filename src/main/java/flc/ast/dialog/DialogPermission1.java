/*
 * Shows the first of three centred permission dialogs and advances the chain to the second. Its
 * handler needs the listener to be a SendFileCallbacks, from which it takes the owning
 * SendFileActivity, then swaps that activity's first dialog for its second. secondImage just
 * dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.SendFileActivity;
import flc.ast.activity.SendFileCallbacks;
import flc.ast.databinding.DialogPermission1Binding;

import listeners.Permission1Listener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogPermission1 extends BaseSmartDialog<DialogPermission1Binding> implements View.OnClickListener {
    private Permission1Listener listener;

    public DialogPermission1(@NonNull Context context) {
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
                if (listener != null) {
                    // Move on from the first permission step to the second one
                    SendFileActivity activity = ((SendFileCallbacks) listener).activity;
                    // Dismissing before showing keeps only one permission dialog of the chain on
                    // screen at a time.
                    SendFileActivity.getDialogPermission1(activity).dismiss();
                    SendFileActivity.getDialogPermission2(activity).show();
                }
                break;
            case R.id.secondImage:
                dismiss();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission1;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setListener(Permission1Listener listener) {
        this.listener = listener;
    }
}

/*
 * Shows the last permission dialog in the chain, centred, from dialog_permission3. Its confirm
 * case opens the system Settings screen and then backs out of the SendFileActivity taken from the
 * listener, which must be a SendFileCallbacks. secondImage only dismisses this dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.SendFileActivity;
import flc.ast.activity.SendFileCallbacks;
import flc.ast.databinding.DialogPermission3Binding;

import listeners.Permission3Listener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogPermission3 extends BaseSmartDialog<DialogPermission3Binding> implements View.OnClickListener {
    private Permission3Listener listener;

    public DialogPermission3(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_7f0901c2:
                if (listener != null) {
                    // Open the system settings and leave the send page
                    Intent intent = new Intent("android.settings.SETTINGS");
                    // The action string is the value of Settings.ACTION_SETTINGS, which opens the
                    // main system Settings screen rather than a page for this app.
                    SendFileActivity activity = ((SendFileCallbacks) listener).activity;
                    activity.startActivity(intent);
                    // Back is pressed right after startActivity, so Settings opens while the send
                    // page goes back; this dialog is not dismissed directly here.
                    activity.onBackPressed();
                }
                break;
            case R.id.secondImage:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission3;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setListener(Permission3Listener listener) {
        this.listener = listener;
    }
}

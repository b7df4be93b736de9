/*
 * Shows a centred contacts-permission prompt from dialog_permission_contact, with two images on a
 * shared click handler. Its confirm case does nothing, so the dialog is closed through
 * secondImage, which dismisses it, or through the base dialog's default outside-touch handling.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPermissionContactBinding;

import listeners.PermissionContactListener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogPermissionContact extends BaseSmartDialog<DialogPermissionContactBinding> implements View.OnClickListener {
    private PermissionContactListener listener;

    public DialogPermissionContact(@NonNull Context context) {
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
                // No listener is stored (setListener keeps none), so confirm does nothing, as in the sibling dialogs
                break;
            case R.id.secondImage:
                // Closing is the single effect any click has in this dialog.
                dismiss();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_contact;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setListener(PermissionContactListener listener) {
    }
}

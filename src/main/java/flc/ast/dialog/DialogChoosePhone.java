/*
 * Shows a bottom-anchored phone-choice sheet from dialog_phone_choose, with two buttons routed to
 * one click handler. The handler reads the clicked id but takes no action on it, so the sheet is
 * left by a tap outside, which canceledOnTouchOutside allows.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPhoneChooseBinding;

import listeners.ChoosePhoneListener;

import stark.common.basic.base.BaseSmartDialog;

public class DialogChoosePhone extends BaseSmartDialog<DialogPhoneChooseBinding> implements View.OnClickListener {
    private ChoosePhoneListener listener;

    public DialogChoosePhone(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.firstButton.setOnClickListener(this);
        mDataBinding.secondButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_phone_choose;
    }

    @Override
    public int getGravity() {
        // Gravity.BOTTOM anchors the window to the bottom edge instead of centring it like the
        // other dialogs here.
        return Gravity.BOTTOM;
    }

    public void setListener(ChoosePhoneListener listener) {
    }
}

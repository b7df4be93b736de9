/*
 * Sends a view click to one of the nickname dialog's static handlers. The handler is chosen by the
 * action index fixed at construction.
 */
package app.usersys.ui;

import android.view.View;

import com.stark.usersysui.lib.usercenter.UserCenterModifyNickDialog;

// Dispatches clicks to the nickname dialog by action index.
public final class UserCenterNickClickListener implements View.OnClickListener {
    /**
     * 0 selects cancel, and every other value, negatives included, selects confirm.
     */
    public final int action;
    public final UserCenterModifyNickDialog dialog;

    public UserCenterNickClickListener(UserCenterModifyNickDialog userCenterModifyNickDialog, int action) {
        this.action = action;
        this.dialog = userCenterModifyNickDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UserCenterModifyNickDialog.onCancelClick(this.dialog, view);
                return;
            default:
                UserCenterModifyNickDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}

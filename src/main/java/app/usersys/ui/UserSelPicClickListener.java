/*
 * Sends a view click to the picture selection dialog's take-photo, album or cancel handler. The
 * choice comes from the action index given at construction.
 */
package app.usersys.ui;

import android.view.View;

import com.stark.usersysui.lib.usercenter.UserSelPicDialog;

// Dispatches clicks to the picture selection dialog by action index.
public final class UserSelPicClickListener implements View.OnClickListener {
    /**
     * 0 is take photo and 1 is album; any other value, such as 2 or -1, falls through to cancel.
     */
    public final int action;
    public final UserSelPicDialog dialog;

    public UserSelPicClickListener(UserSelPicDialog userSelPicDialog, int action) {
        this.action = action;
        this.dialog = userSelPicDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UserSelPicDialog.onTakePhotoClick(this.dialog, view);
                return;
            case 1:
                UserSelPicDialog.onAlbumClick(this.dialog, view);
                return;
            default:
                UserSelPicDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}

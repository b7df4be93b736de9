package t1;

import android.view.View;

import flc.ast.popup.MinePopup;

/**
 * Click listener of the drawer's user-centre row: hands the click to the drawer.
 */
public class UserCenterClickListener implements View.OnClickListener {
    private final MinePopup popup;

    public UserCenterClickListener(MinePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.onClick(v);
    }
}

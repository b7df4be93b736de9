package flc.ast.activity;

import flc.ast.popup.AppFolderEditPopup;

/**
 * The listener AppFolderEditPopup casts back: the app folder screen and the tapped row.
 */
public class AppFolderListener implements AppFolderEditPopup.Listener {
    public final AppFolderActivity activity;
    public final int position;

    public AppFolderListener(AppFolderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}

package flc.ast.activity;

import flc.ast.popup.ApkFileEditPopup;

/**
 * The listener ApkFileEditPopup casts back: the app manager screen and the tapped row.
 */
public class AppManagerListener implements ApkFileEditPopup.Listener {
    public final AppManagerActivity activity;
    public final int position;

    public AppManagerListener(AppManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}

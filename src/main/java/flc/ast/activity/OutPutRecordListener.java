package flc.ast.activity;

import flc.ast.popup.OutPutEditPopup;

/**
 * The listener OutPutEditPopup casts back: the export record screen and the tapped row.
 */
public class OutPutRecordListener implements OutPutEditPopup.Listener {
    public final OutPutRecordActivity activity;
    public final int position;

    public OutPutRecordListener(OutPutRecordActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}

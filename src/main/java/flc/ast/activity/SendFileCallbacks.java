/*
 * Gives the send activity one object for three permission listener interfaces; the class adds no
 * overrides of its own.
 */
package flc.ast.activity;

import listeners.Permission1Listener;
import listeners.Permission2Listener;
import listeners.Permission3Listener;

public final class SendFileCallbacks implements Permission1Listener, Permission2Listener, Permission3Listener {
    public final SendFileActivity activity;

    public SendFileCallbacks(SendFileActivity activity) {
        this.activity = activity;
    }
}

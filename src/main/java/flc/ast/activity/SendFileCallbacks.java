package flc.ast.activity;

import listener.Permission1Listener;
import listener.Permission2Listener;
import listener.Permission3Listener;

/**
 * Only gives the activity the three permission listener types. It declares no methods of its own.
 */
public final class SendFileCallbacks implements Permission1Listener, Permission2Listener, Permission3Listener {
    public final SendFileActivity activity;

    public SendFileCallbacks(SendFileActivity activity) {
        this.activity = activity;
    }
}

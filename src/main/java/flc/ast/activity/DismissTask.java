/*
 * Runnable for the QR receive activity whose action is fixed by the kind passed at construction.
 */
package flc.ast.activity;

public final class DismissTask implements Runnable {
    public final int kind;
    public final FileReceiveScanQrActivity activity;

    public DismissTask(FileReceiveScanQrActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 only checks the activity state; any other kind dismisses the loading dialog.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                if (activity.isFinishing())
                    return;
                activity.isDestroyed();
                return;
            }
            default: {
                if (FileReceiveScanQrActivity.getLoadingDialog(activity) != null) {
                    FileReceiveScanQrActivity.getLoadingDialog(activity).dismiss();
                    // Clearing the field after dismissing means a later run finds null and does
                    // nothing, so the dialog is never dismissed twice.
                    FileReceiveScanQrActivity.setLoadingDialog(activity, null);
                }
            }
        }
    }
}

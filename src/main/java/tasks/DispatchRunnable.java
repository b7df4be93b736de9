package tasks;

import flc.ast.activity.FileReceiveScanQrActivity;

import stark.common.basic.view.LoadingDialog;

/**
 * Work the scan screen posts to its main thread. Kind 7 shows the screen's loading dialog with
 * text (creating it the first time); the screen's hideLoading dismisses it.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final FileReceiveScanQrActivity activity;
    public final String text;

    public DispatchRunnable(int kind, FileReceiveScanQrActivity activity, String text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 7) {
            LoadingDialog dialog = FileReceiveScanQrActivity.getLoadingDialog(activity);
            if (dialog == null) {
                dialog = new LoadingDialog(activity);
                FileReceiveScanQrActivity.setLoadingDialog(activity, dialog);
            }
            dialog.setMessage(text);
            dialog.show();
        }
    }
}

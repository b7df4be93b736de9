package flc.ast.activity;

import flc.ast.fragment.MyFileSendFragment;

import com.stark.file.transfer.core.TransferableSendManager;

public final class FileSendCallback implements TransferableSendManager.IServerCallback {
    public final GetQrActivity activity;

    public FileSendCallback(GetQrActivity activity) {
        this.activity = activity;
    }

    /**
     * On the first client connection this opens the send screen, marks the hand-off, then closes
     * this screen.
     */
    @Override
    public final void onFirstClientCome() {
        // The send page reads its own static field, so the size is copied before it starts.
        MyFileSendFragment.sTotalSize = GetQrActivity.sTotalSize;
        activity.startActivity(MyFileSendActivity.class);
        GetQrActivity.setHasGoFileSend(activity);
        activity.onBackPressed();
    }
}

package callbacks;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.FileReceivePageFragment;
import flc.ast.fragment.MyFileSendFragment;

import listeners.DisconnectListener;

/**
 * Confirming the disconnect dialog of a transfer page closes the dialog and the page. Kind 5 is
 * the receive page, kind 6 the send page.
 */
public final class FragmentDisconnectListener implements DisconnectListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentDisconnectListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        if (kind == 5) {
            FileReceivePageFragment page = (FileReceivePageFragment) fragment;
            FileReceivePageFragment.getDialogDisconnect(page).dismiss();
            page.close();
        } else if (kind == 6) {
            MyFileSendFragment page = (MyFileSendFragment) fragment;
            MyFileSendFragment.getDialogDisconnect(page).dismiss();
            page.close();
        }
    }
}

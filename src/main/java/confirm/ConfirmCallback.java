package confirm;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Confirm listener that carries a kind code. Kind 7 is the scan screen's "cannot connect" notice:
 * confirming only closes the popup, which the popup does by itself.
 */
public final class ConfirmCallback implements OnConfirmListener {
    public final int kind;

    public ConfirmCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
    }
}

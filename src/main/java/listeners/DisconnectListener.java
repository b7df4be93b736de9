package listeners;

/**
 * Told when the user confirms the disconnect dialog.
 */
public interface DisconnectListener {
    void onConfirm();
}

/*
 * Scans a QR code holding a server IP address and tries to connect to it to receive files. Each
 * scan result goes from onScanResultCallback to handleResult. If the text is the marker
 * invalid_ip, handleResult shows a failure dialog. Otherwise it logs both addresses, shows a
 * loading dialog and hands a ReceiveConnectTask to RxUtil. Showing and hiding the loading dialog
 * are both posted to the UI thread. The task classes reach the dialog field and the failure
 * handling through the static accessors at the end.
 */
package flc.ast.activity;

import android.util.Log;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;
import com.lxj.xpopup.core.BasePopupView;

import tasks.DispatchRunnable;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.view.LoadingDialog;

public class FileReceiveScanQrActivity extends CaptureActivity {
    private static final String TAG = "BaseReceiveScanQrActivity1";
    private LoadingDialog mLoadingDialog;
    protected ViewfinderView mViewfinderView;

    private void handleResult(Result result) {
        String serverIp = result.getText();
        // invalid_ip is the text GetQrActivity encodes when it has no address, so no connection is
        // attempted.
        if ("invalid_ip".equals(serverIp)) {
            showConnectFailedDialog();
            return;
        }
        // This device's own address is only used in the log line below.
        String myIp = NetworkUtils.getIPAddress(true);
        Log.d(TAG, "handleResult: serverIp = " + serverIp + ", myIp = " + myIp);
        showLoading(getString(R.string.connecting));
        RxUtil.create(new ReceiveConnectTask(this, serverIp));
    }

    public void hideLoading() {
        runOnUiThread(new DismissTask(this, 1));
    }

    private void handleUnConnect() {
        ToastUtils.showShort(R.string.connect_failed);
        // The toast shows at once, and DismissTask with mode 0 runs on the UI thread one second
        // (1000 ms) later.
        ThreadUtils.runOnUiThreadDelayed(new DismissTask(this, 0), 1000L);
    }

    public String getFinderViewLabelText() {
        // The label shows this device's current IP address, read when the UI is built.
        return getString(R.string.scan_finder_ip, NetworkUtils.getIPAddress(true));
    }

    public void onAfterGoFileReceiveActivity() {
        finish();
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        handleResult(result);
        // true is returned for every result, whether handleResult connected or showed the failure
        // dialog.
        return true;
    }

    public void showLoading(String text) {
        runOnUiThread(new DispatchRunnable(7, this, text));
    }

    private void showConnectFailedDialog() {
        BasePopupView popupView = DialogUtil.asConfirm(this, getString(R.string.hint), getString(R.string.connect_failed_message), "", getString(R.string.confirm), new confirm.ConfirmCallback(7), null, true);
        popupView.addOnAttachStateChangeListener(new PopupDetachListener(popupView));
        popupView.show();
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
        mViewfinderView = findViewById(getViewfinderViewId());
        // The layout may have no viewfinder view, so the label is set only when one is found.
        if (mViewfinderView != null) {
            mViewfinderView.setLabelText(getFinderViewLabelText());
        }
    }

    @Override
    public void onScanResultFailure() {
    }

    // Accessors used by the task classes of this screen.
    public static LoadingDialog getLoadingDialog(FileReceiveScanQrActivity activity) {
        return activity.mLoadingDialog;
    }

    public static void setLoadingDialog(FileReceiveScanQrActivity activity, LoadingDialog dialog) {
        activity.mLoadingDialog = dialog;
    }

    public static void invokeHandleUnConnect(FileReceiveScanQrActivity activity) {
        activity.handleUnConnect();
    }

    public static String getTag() {
        return TAG;
    }
}

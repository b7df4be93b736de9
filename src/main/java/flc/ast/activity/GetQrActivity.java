/*
 * Shows this device's IP address as a QR code for a receiver to scan. initView draws the code and
 * registers a connectivity receiver that redraws it. It asks TransferableSendManager to open a
 * server socket with a FileSendCallback and starts a ServerAcceptCallback task through RxUtil. The
 * callbacks store the socket and flag the move to file sending through the static accessors.
 * onDestroy checks that flag to decide whether to clear the send manager, then unregisters the
 * receiver and closes the stored socket.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGetQrBinding;

import java.net.ServerSocket;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {
    public static long sTotalSize;
    private BroadcastReceiver mNetReceiver;
    private ImageView mQrCodeView;
    private ServerSocket mServerSocket;
    /**
     * Reset to false in initView and set to true only through setHasGoFileSend. When true,
     * onDestroy leaves TransferableSendManager uncleared.
     */
    private boolean hasGoFileSend = false;
    public int configQrCodeHeight() {
        // 300 dp is converted to pixels for the screen density; for example, 900 px at density
        // 3.0.
        return SizeUtils.dp2px(300.0f);
    }

    private String getIp() {
        return NetworkUtils.getIPAddress(true);
    }

    private void unregisterNetReceiver() {
        // Nulling the field makes a second unregister do nothing and lets registerNetReceiver
        // register again.
        if (this.mNetReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(this, this.mNetReceiver);
            this.mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView imageView) {
        int configQrCodeHeight = configQrCodeHeight();
        String ip = getIp();
        if (TextUtils.isEmpty(ip)) {
            // Nothing hides the info text again, so it stays visible even if a later redraw finds
            // an address.
            this.mDataBinding.infoText.setVisibility(View.VISIBLE);
            // Marker value that the scanning side treats as "no connection".
            ip = "invalid_ip";
        }
        imageView.setImageBitmap(qrcode.QrCodeEncoder.createQrCode(ip, configQrCodeHeight));
    }

    private void registerNetReceiver() {
        // The null check stops repeated calls from registering a second receiver.
        if (this.mNetReceiver == null) {
            // A new network may give a new address: the QR code is redrawn.
            this.mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateQrView(mQrCodeView);
                }
            };
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            BroadcastReceiverUtil.registerReceiver(this, this.mNetReceiver, intentFilter);
        }
    }

    private void destroyCheckConnectTask() {
        // Closes the socket stored earlier through setServerSocket.
        IOUtil.close(this.mServerSocket);
    }

    private void createCheckConnectTask() {
        RxUtil.create(new ServerAcceptCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.eventContainer);
        this.hasGoFileSend = false;
        this.mQrCodeView = this.mDataBinding.qrImage;
        updateQrView(this.mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new FileSendCallback(this));
        createCheckConnectTask();
        this.mDataBinding.backImage.setOnClickListener(new clicks.ClickDispatcher(this, 3));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is cleared only if this screen never moved on to sending files.
        if (!this.hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

    // Accessors used by the callback classes of this screen.
    public static void setServerSocket(GetQrActivity activity, ServerSocket serverSocket) {
        activity.mServerSocket = serverSocket;
    }

    public static ServerSocket getServerSocket(GetQrActivity activity) {
        return activity.mServerSocket;
    }

    public static void setHasGoFileSend(GetQrActivity activity) {
        activity.hasGoFileSend = true;
    }
}

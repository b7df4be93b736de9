package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.o_2;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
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
    private boolean hasGoFileSend = false;
    public int configQrCodeHeight() {
        return com.blankj.utilcode.util.h_2.e(300.0f);
    }

    private String getIp() {
        return o_2.a();
    }

    private void unregisterNetReceiver() {
        BroadcastReceiver broadcastReceiver = this.mNetReceiver;
        if (broadcastReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(this, broadcastReceiver);
            this.mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView imageView) {
        int configQrCodeHeight = configQrCodeHeight();
        String ip = getIp();
        // A null or empty IP still yields a QR code, holding the marker string, and reveals the
        // info text so the user sees why.
        if (TextUtils.isEmpty(ip)) {
            ((ActivityGetQrBinding) this.mDataBinding).infoText.setVisibility(0);
            // Marker value that the scanning side treats as "no connection".
            ip = "invalid_ip";
        }
        imageView.setImageBitmap(qrcode.QrCodeEncoder.createBitmap(configQrCodeHeight, ip));
    }

    private void registerNetReceiver() {
        // This guard keeps repeated calls to at most one receiver. unregisterNetReceiver clears
        // the field, so registering works again afterwards.
        if (this.mNetReceiver == null) {
            this.mNetReceiver = new com.stark.file.transfer.base.NetChangeReceiver(this, 1);
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            BroadcastReceiverUtil.registerReceiver(this, this.mNetReceiver, intentFilter);
        }
    }

    /**
     * Closing a ServerSocket makes any thread blocked in accept() on it throw a SocketException.
     */
    private void destroyCheckConnectTask() {
        IOUtil.close(this.mServerSocket);
    }

    private void createCheckConnectTask() {
        RxUtil.create(new ServerAcceptCallback(this));
    }

    @Override
    public int onCreate() {
        return 2131492913;
    }

    @Override
    public void initView() {
        getStartEvent1(((ActivityGetQrBinding) this.mDataBinding).rootLayout);
        this.hasGoFileSend = false;
        this.mQrCodeView = ((ActivityGetQrBinding) this.mDataBinding).shareImage;
        updateQrView(this.mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new FileSendCallback(this));
        createCheckConnectTask();
        ((ActivityGetQrBinding) this.mDataBinding).qrImage.setOnClickListener(new clicks.ClickDispatcher(this, 3));
    }

    @Override
    public void initData() {
    }

    /**
     * Shared send-manager state is cleared on destroy unless hasGoFileSend was set. initView
     * resets the flag to false each time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!this.hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }
}

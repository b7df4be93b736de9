/*
 * Shows a QR code holding this device's IP address so that a receiver can connect, then waits for
 * it. The code is redrawn on each connectivity broadcast, since the address can change. A server
 * socket is created through the shared TransferableSendManager; when the first client arrives, the
 * list in sCountList is handed to FileSendActivity and that screen is opened. A background task
 * also holds a plain ServerSocket on port 8898 for one connection. On destroy the receiver is
 * unregistered, that socket is passed to IOUtil.close, and the manager is cleared unless the send
 * screen took it over.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityFileSendShowQrBinding;

import util.DensityUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

import qrcode.QrCodeEncoder;

public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {

    /**
     * Files to send, set by the caller before this screen starts and passed on unchanged to
     * FileSendActivity.
     */
    public static List<TransferBean> sCountList;

    private boolean hasGoFileSend = false;
    private BroadcastReceiver mNetReceiver;
    private ServerSocket mServerSocket;
    private ImageView mQrCodeView;

    @Override
    public int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        hasGoFileSend = false;
        String model = Build.MODEL;
        // All whitespace is removed from the model name; a null model shows as an empty suffix.
        if (model != null) model = model.trim().replaceAll("\\s*", "");
        else model = "";
        mDataBinding.tvMyService.setText(getString(R.string.my_service_text) + model);
        mQrCodeView = mDataBinding.ivQrCode;
        updateQrView(mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                FileSendActivity.sTransferBeans = sCountList;
                startActivity(FileSendActivity.class);
                // The send screen goes on with the shared send manager, so onDestroy leaves it.
                hasGoFileSend = true;
            }
        });
        createCheckConnectTask();
    }

    private void createCheckConnectTask() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                try {
                    mServerSocket = new ServerSocket(8898);
                    // Accepts one connection and closes it at once; if the socket is closed while
                    // accept waits, the IOException lands in the catch, so true is emitted either
                    // way and the empty accept callback ignores it.
                    mServerSocket.accept().close();
                    mServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
            }
        });
    }

    private void destroyCheckConnectTask() {
        IOUtil.close(mServerSocket);
    }

    private String getIp() {
        String defaultIp = NetworkUtils.getIPAddress(true);
        try {
            String hotIp = NetworkUtils.getServerAddressByWifi();
            if (!TextUtils.isEmpty(hotIp) && hotIp.startsWith("192")) {
                return hotIp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultIp;
    }

    private void registerNetReceiver() {
        // Guarded so that a second call does not register another receiver; unregisterNetReceiver
        // resets the field to allow registering again.
        if (mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateQrView(mQrCodeView);
                }
            };
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetReceiver, filter);
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView qrCodeView) {
        int sizeWh = DensityUtil.dp2px(300.0F);
        String ip = getIp();
        if (TextUtils.isEmpty(ip)) {
            // An empty address is replaced by a fixed text so that a code is still drawn.
            ip = "invalid_ip";
        }
        qrCodeView.setImageBitmap(QrCodeEncoder.createQrCode(ip, sizeWh));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is cleared here only if the send screen never opened; FileSendActivity
        // clears it in its own onDestroy.
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }
}

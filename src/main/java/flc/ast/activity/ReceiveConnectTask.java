/*
 * Checks whether a sender at the given IP accepts a TCP connection on port 8898, then routes the
 * receiving screen by the result. doBackground makes one connect attempt and emits a single
 * Boolean. accept casts it back and hides the loading view. It then either opens
 * MyFileReceiveActivity with the same IP and calls onAfterGoFileReceiveActivity, or passes the
 * failure to FileReceiveScanQrActivity.
 */
package flc.ast.activity;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public final class ReceiveConnectTask implements RxUtil.Callback {
    public final FileReceiveScanQrActivity activity;
    public final String ip;

    public ReceiveConnectTask(FileReceiveScanQrActivity activity, String ip) {
        this.activity = activity;
        this.ip = ip;
    }

    @Override
    public final void accept(Object result) {
        Boolean connected = (Boolean) result;
        activity.hideLoading();
        if (connected) {
            MyFileReceiveActivity.start(activity, ip);
            activity.onAfterGoFileReceiveActivity();
        } else {
            FileReceiveScanQrActivity.invokeHandleUnConnect(activity);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        boolean result = false;
        Socket socket = null;
        try {
            Log.d(FileReceiveScanQrActivity.getTag(), "handleResult:doBackground: start connect");
            socket = new Socket();
            // Waits at most 5000 ms; a refused, unreachable or timed-out connect throws
            // IOException and leaves result false.
            socket.connect(new InetSocketAddress(ip, 8898), 5000);
            Log.d(FileReceiveScanQrActivity.getTag(), "handleResult:doBackground: end connect");
            result = true;
        } catch (IOException io) {
            io.printStackTrace();
        } finally {
            // The socket is closed in every case, so this only probes reachability and keeps no
            // connection open.
            IOUtil.close(socket);
        }
        emitter.onNext(result);
    }
}

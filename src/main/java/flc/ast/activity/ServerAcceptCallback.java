/*
 * Opens a server socket and blocks until a client connects. The socket is stored on the QR
 * activity before accept() blocks, so the activity can reach it while it waits. accept ignores the
 * result.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.RxUtil;

public final class ServerAcceptCallback implements RxUtil.Callback {
    public final GetQrActivity activity;

    public ServerAcceptCallback(GetQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
    }

    // Waits for a single client on port 8898, then closes the server socket.
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        try {
            GetQrActivity.setServerSocket(activity, new ServerSocket(8898));
            GetQrActivity.getServerSocket(activity).accept();
            GetQrActivity.getServerSocket(activity).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also reached after an IOException, so true does not mean a client came.
        observableEmitter.onNext(true);
    }
}

// Stands in for the maker's transfer library (com.stark.file.transfer.base), which can't be had:
// the receiver's scan screen on zxing-lite's CaptureActivity. The scanned text is the sender's
// address: it is probed on the sender screens' port 8898; if a sender answers, the subclass opens
// its receive screen, otherwise a toast says so and scanning goes on.
package com.stark.file.transfer.base;

import android.widget.Toast;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public abstract class BaseReceiveScanQrActivity1 extends CaptureActivity {
    private static final int PROBE_PORT = 8898;
    private static final int PROBE_TIMEOUT = 5000;
    protected ViewfinderView mViewfinderView;

    public abstract void goFileReceiveActivity(String result);

    @Override
    public void initUI() {
        super.initUI();
        mViewfinderView = findViewById(getViewfinderViewId());
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        final String address = result.getText();
        getCameraScan().setAnalyzeImage(false);
        if ("invalid_ip".equals(address)) {
            handleUnConnect();
            return true;
        }
        new Thread(() -> {
            boolean connected = false;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, PROBE_PORT), PROBE_TIMEOUT);
                connected = true;
            } catch (IOException | RuntimeException e) {
                // nothing listens there: handled below
            }
            final boolean ok = connected;
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) return;
                if (ok) {
                    goFileReceiveActivity(address);
                    finish();
                } else {
                    handleUnConnect();
                }
            });
        }, "transfer-probe").start();
        return true;
    }

    private void handleUnConnect() {
        Toast.makeText(this, "连接失败：没有找到发送方，请重新扫描", Toast.LENGTH_SHORT).show();
        getCameraScan().setAnalyzeImage(true);
    }
}

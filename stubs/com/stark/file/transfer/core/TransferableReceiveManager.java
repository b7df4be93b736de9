// Stands in for the maker's transfer library (com.stark.file.transfer.core), which can't be had:
// the receiver. connectSender connects to the sender's PORT at the scanned address, stores each
// file under TransferProtocol.receiveDir() and tells the listener, on the main thread, the item
// count, each item received and the count done so far. Events that come while no listener is set
// wait for the next one.
package com.stark.file.transfer.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class TransferableReceiveManager {
    private static final String TAG = "TransferableReceiveManager";
    private static final int CONNECT_TIMEOUT = 5000;
    private static TransferableReceiveManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Event> mPending = new ArrayList<>();
    private IReceiveListener mListener;
    private Socket mSocket;

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int totalCount);

        void onCompleteCount(int totalCount, int completeCount);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }

    private interface Event {
        void sendTo(IReceiveListener listener);
    }

    public static synchronized TransferableReceiveManager getInstance() {
        if (sInstance == null) sInstance = new TransferableReceiveManager();
        return sInstance;
    }

    public synchronized void setListener(IReceiveListener listener) {
        mListener = listener;
        if (listener != null) {
            for (Event event : mPending) post(event);
            mPending.clear();
        }
    }

    /** Connects to the sender at address (the text of its QR code) and receives in the background. */
    public synchronized void connectSender(String address) {
        TransferProtocol.close(mSocket);
        mPending.clear();
        final Socket socket = new Socket();
        mSocket = socket;
        new Thread(() -> {
            try {
                socket.connect(new InetSocketAddress(address, TransferProtocol.PORT), CONNECT_TIMEOUT);
                receive(socket);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "receive from " + address + " ended: " + e);
            } finally {
                TransferProtocol.close(socket);
            }
        }, "transfer-receive").start();
    }

    private void receive(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        final int total = in.readInt();
        event(socket, listener -> listener.onGetTotalReceiveCount(total));
        if (total == 0) event(socket, listener -> listener.onCompleteCount(0, 0));
        for (int i = 1; i <= total; i++) {
            final Transferable item = TransferProtocol.read(in);
            out.writeByte(1);
            out.flush();
            final int complete = i;
            event(socket, listener -> {
                listener.onReceivedTransferable(item);
                listener.onCompleteCount(total, complete);
            });
        }
    }

    private synchronized void event(Socket socket, Event event) {
        if (mSocket != socket) return;
        if (mListener == null) mPending.add(event);
        else post(event);
    }

    private void post(Event event) {
        final IReceiveListener listener = mListener;
        mHandler.post(() -> event.sendTo(listener));
    }
}

// Stands in for the maker's transfer library (com.stark.file.transfer.core), which can't be had:
// the sender. It listens on PORT, takes the first receiver that connects and sends it the
// transferables over TCP (see TransferProtocol); the listener hears the count of items the
// receiver has confirmed, on the main thread.
package com.stark.file.transfer.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    private static final String TAG = "TransferableSendManager";
    private static TransferableSendManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<Transferable> mTransferables = new ArrayList<>();
    private ServerSocket mServerSocket;
    private Socket mClient;
    private volatile ISendListener mSendListener;
    private volatile boolean mSending;
    // The last progress, handed to a listener set after it was reached. -1: nothing sent yet.
    private int mTotalCount = -1;
    private int mCompleteCount;

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int totalCount, int completeCount);
    }

    public static synchronized TransferableSendManager getInstance() {
        if (sInstance == null) sInstance = new TransferableSendManager();
        return sInstance;
    }

    public synchronized void setTransferables(List<Transferable> transferables) {
        mTransferables = transferables == null ? new ArrayList<>() : new ArrayList<>(transferables);
    }

    public synchronized void setSendListener(ISendListener listener) {
        mSendListener = listener;
        if (listener != null && mTotalCount >= 0) {
            final int total = mTotalCount, complete = mCompleteCount;
            mHandler.post(() -> deliver(listener, total, complete));
        }
    }

    public boolean isSendingData() {
        return mSending;
    }

    /** Listens on PORT; the first receiver to connect gets the transferables set before. */
    public synchronized void createServerSocket(IServerCallback callback) {
        closeSockets();
        mTotalCount = -1;
        final ServerSocket server;
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(TransferProtocol.PORT));
        } catch (IOException e) {
            Log.e(TAG, "createServerSocket", e);
            return;
        }
        mServerSocket = server;
        new Thread(() -> {
            Socket client = null;
            try {
                client = server.accept();
                List<Transferable> items;
                synchronized (this) {
                    if (mServerSocket != server) return;
                    mClient = client;
                    mServerSocket = null;
                    items = mTransferables;
                    mSending = true;
                }
                server.close();
                if (callback != null) mHandler.post(callback::onFirstClientCome);
                send(client, items);
            } catch (IOException e) {
                Log.w(TAG, "send ended: " + e);
            } finally {
                mSending = false;
                TransferProtocol.close(client);
            }
        }, "transfer-send").start();
    }

    private void send(Socket client, List<Transferable> items) throws IOException {
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
        DataInputStream in = new DataInputStream(client.getInputStream());
        int total = items.size();
        out.writeInt(total);
        out.flush();
        if (total == 0) progress(client, 0, 0);
        for (int i = 0; i < total; i++) {
            TransferProtocol.write(out, items.get(i));
            out.flush();
            in.readByte();  // the receiver confirms each item once it is stored
            progress(client, total, i + 1);
        }
    }

    private synchronized void progress(Socket client, int total, int complete) {
        if (mClient != client) return;
        mTotalCount = total;
        mCompleteCount = complete;
        final ISendListener listener = mSendListener;
        if (listener != null) mHandler.post(() -> deliver(listener, total, complete));
    }

    private void deliver(ISendListener listener, int total, int complete) {
        if (listener == mSendListener) listener.onCompleteCount(total, complete);
    }

    /** Stops listening and sending and forgets the transferables and the listener. */
    public synchronized void clear() {
        closeSockets();
        mTransferables = new ArrayList<>();
        mSendListener = null;
        mTotalCount = -1;
    }

    private void closeSockets() {
        TransferProtocol.close(mServerSocket);
        TransferProtocol.close(mClient);
        mServerSocket = null;
        mClient = null;
    }
}

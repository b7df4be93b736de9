/*
 * Displays receiving progress for a transfer session built on BaseReceiveFragment. The base class
 * drives it through onCompleteCount, which updates the progress ring, percentage and count text,
 * and restarts a speed measurement. Once every item has arrived, it hides the transferring view.
 * mIsPause is the shared state: while it is true, a tap on completeTv opens the DialogDisconnect
 * made in initView; after that, the tap calls close. onReceivedTransferable only logs sizes, and
 * MyFileReceiveFragment overrides it to store contacts.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.net.TrafficStats;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.file.transfer.base.BaseReceiveFragment;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableType;

import callbacks.FragmentDisconnectListener;

import flc.ast.R;
import flc.ast.databinding.FragmentFileReceivePageBinding;
import flc.ast.dialog.DialogDisconnect;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.NetSpeedTestUtil;

public class FileReceivePageFragment extends BaseReceiveFragment<FragmentFileReceivePageBinding> {
    /**
     * True until onCompleteCount sees completeCount equal to totalCount; it only ever goes from
     * true to false, and it decides what a completeTv click does.
     */
    private boolean mIsPause = true;
    private DialogDisconnect mDialogDisconnect;

    /**
     * Static accessor so code outside the fragment can reach the disconnect dialog; it returns
     * null until initView has run.
     */
    public static DialogDisconnect getDialogDisconnect(FileReceivePageFragment fragment) {
        return fragment.mDialogDisconnect;
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_file_receive_page;
    }

    /**
     * Uses this app's received-byte counter and the current time as the baseline handed to the
     * speed callback.
     */
    private void startSpeedTest() {
        // 初始化
        long uidRxBytes = TrafficStats.getUidRxBytes(mContext.getApplicationInfo().uid);
        long now = System.currentTimeMillis();
        // Each call takes a fresh baseline and creates a new callback, and onCompleteCount calls
        // this after every finished item.
        NetSpeedTestUtil.startSpeedTest(new FileReceiveSpeedCallback(this, uidRxBytes, now), 5000, 500);
    }

    @Override
    public void onGetTotalReceiveCount(int totalCount) {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        mDataBinding.progressView.setProgColor(R.color.progress_front);
        mDataBinding.progressView.setProgWidth(50);
        mDataBinding.progressView.setBackColor(R.color.progress_back);
        mDataBinding.progressView.setBackWidth(50);
        mDataBinding.completeTv.setOnClickListener(this);
        mDialogDisconnect = new DialogDisconnect(mContext);
        mDialogDisconnect.setListener(new FragmentDisconnectListener(this, 5));
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        TransferableType transferType = transferable.getTransferType();
        Log.e("FileReceivePageFragment", "size:" + transferable.getSize());
        if (transferType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            Log.e("FileReceivePageFragment", "fileInfo.getSize():" + fileInfo.getSize());
        } else if (transferType == TransferableType.CONTACT) {
            TfContactInfo contactInfo = (TfContactInfo) transferable;
            Log.e("FileReceivePageFragment", "fileInfo.getSize():" + contactInfo.getSize());
        }


    }

    @Override
    public void onCompleteCount(int totalCount, int completeCount) {
        // Multiplying by 1.0f forces float division, so 3 of 4 gives 0.75, times 100 is 75. The
        // cast truncates, so 2 of 3 gives 66. With both counts 0 the result is NaN, which casts to
        // 0.
        int progress = (int) (completeCount * 1.0f / totalCount * 100);
        mDataBinding.progressView.setProgress(progress);
        mDataBinding.percentTv.setText(progress + "");
        mDataBinding.countTv.setText(completeCount + "/" + totalCount);

        startSpeedTest();

        if (completeCount == totalCount) {
            mDataBinding.progressView.setProgress(progress);
            mDataBinding.transferringView.setVisibility(View.GONE);
            mIsPause = false;
            mDataBinding.statusTv.setText(R.string.receive_complete);
            mDataBinding.completeTv.setText(R.string.transfer_complete);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.completeTv:
                if (mIsPause) {
                    mDialogDisconnect.show();
                } else {
                    close();
                }
                break;
        }
    }

    public void close() {
        // The backHome broadcast is sent before going back, so receivers registered for that
        // action hear it before this screen leaves.
        Intent intent = new Intent();
        intent.setAction("backHome");
        getActivity().sendBroadcast(intent);
        getActivity().onBackPressed();
    }
}

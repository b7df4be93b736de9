/*
 * Displays sending progress for a BaseSendFragment transfer, in the same way as the receive page.
 * onCompleteCount turns completed item counts into a percentage and an estimated remaining size
 * based on the static sTotalSize, and it restarts a transmit-speed measurement. At completion, it
 * switches completeTv from showing the disconnect dialog to closing the screen through a backHome
 * broadcast.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.net.TrafficStats;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.stark.file.transfer.base.BaseSendFragment;

import callbacks.FragmentDisconnectListener;

import flc.ast.R;
import flc.ast.databinding.FragmentMyFileSendBinding;
import flc.ast.dialog.DialogDisconnect;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.NetSpeedTestUtil;

public class MyFileSendFragment extends BaseSendFragment<FragmentMyFileSendBinding> {
    /**
     * Total bytes of the send. It must be set before progress arrives, because the remaining-size
     * estimate scales it, and as a static field it is shared by every instance.
     */
    public static long sTotalSize;
    private boolean mIsPause = true;
    private DialogDisconnect mDialogDisconnect;

    public static DialogDisconnect getDialogDisconnect(MyFileSendFragment fragment) {
        return fragment.mDialogDisconnect;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_my_file_send;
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
        mDialogDisconnect.setListener(new FragmentDisconnectListener(this, 6));
    }

    private void startSpeedTest() {
        // 初始化
        long uidTxBytes = TrafficStats.getUidTxBytes(mContext.getApplicationInfo().uid);
        long now = System.currentTimeMillis();
        // The transmit-byte count and the current time form the baseline handed to the callback; a
        // new baseline is taken after every completed item.
        NetSpeedTestUtil.startSpeedTest(new FileSendSpeedCallback(this, uidTxBytes, now), 5000, 500);
    }

    @Override
    public void onCompleteCount(int totalCount, int completeCount) {
        // Float division gives the finished share of items, e.g. 1 of 4 is 0.25; both the
        // percentage and the remaining-size estimate use it.
        float doneFraction = completeCount * 1.0f / totalCount;
        int progress = (int) (doneFraction * 100);
        mDataBinding.progressView.setProgress(progress);
        mDataBinding.percentTv.setText(progress + "");

        // The remaining size assumes bytes scale with item count. With sTotalSize 8,000,000 and
        // 0.25 done, 8,000,000 minus 2,000,000 leaves 6,000,000 bytes, which is then shown with
        // one decimal in a fitting unit.
        long remainSize = (long) (sTotalSize - doneFraction * sTotalSize);
        String lastSize = ConvertUtils.byte2FitMemorySize(remainSize, 1);
        mDataBinding.remainSizeTv.setText(lastSize);

        startSpeedTest();

        if (completeCount == totalCount) {
            mDataBinding.progressView.setProgress(progress);
            mDataBinding.transferringView.setVisibility(View.GONE);
            mIsPause = false;
            mDataBinding.statusTv.setText(R.string.send_complete);
            mDataBinding.completeTv.setText(R.string.transfer_complete);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.completeTv:
                // While the transfer runs, the click asks for confirmation through the disconnect
                // dialog instead of leaving at once.
                if (mIsPause) {
                    mDialogDisconnect.show();
                } else {
                    close();
                }
                break;
        }
    }

    public void close() {
        Intent intent = new Intent();
        intent.setAction("backHome");
        getActivity().sendBroadcast(intent);
        getActivity().onBackPressed();
    }
}

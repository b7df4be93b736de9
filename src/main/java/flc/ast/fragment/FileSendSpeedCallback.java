package flc.ast.fragment;

import android.net.TrafficStats;

import com.blankj.utilcode.util.ConvertUtils;

import stark.common.basic.utils.NetSpeedTestUtil;

/**
 * Shows on the send page the speed since the test started: the bytes this app has sent since then
 * per second.
 */
public final class FileSendSpeedCallback implements NetSpeedTestUtil.Callback {
    public final MyFileSendFragment fragment;
    public final long startBytes;
    public final long startTime;

    public FileSendSpeedCallback(MyFileSendFragment fragment, long startBytes, long startTime) {
        this.fragment = fragment;
        this.startBytes = startBytes;
        this.startTime = startTime;
    }

    @Override
    public void onTick() {
        long bytes = TrafficStats.getUidTxBytes(fragment.mContext.getApplicationInfo().uid) - startBytes;
        long millis = Math.max(1, System.currentTimeMillis() - startTime);
        fragment.mDataBinding.speedTv.setText(ConvertUtils.byte2FitMemorySize(bytes * 1000 / millis, 1) + "/s");
    }
}

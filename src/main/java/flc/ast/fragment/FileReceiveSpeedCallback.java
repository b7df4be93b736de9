package flc.ast.fragment;

import android.net.TrafficStats;

import com.blankj.utilcode.util.ConvertUtils;

import stark.common.basic.utils.NetSpeedTestUtil;

/**
 * Shows on the receive page the speed since the test started: the bytes this app has received
 * since then per second.
 */
public final class FileReceiveSpeedCallback implements NetSpeedTestUtil.Callback {
    public final FileReceivePageFragment fragment;
    public final long startBytes;
    public final long startTime;

    public FileReceiveSpeedCallback(FileReceivePageFragment fragment, long startBytes, long startTime) {
        this.fragment = fragment;
        this.startBytes = startBytes;
        this.startTime = startTime;
    }

    @Override
    public void onTick() {
        long bytes = TrafficStats.getUidRxBytes(fragment.mContext.getApplicationInfo().uid) - startBytes;
        long millis = Math.max(1, System.currentTimeMillis() - startTime);
        fragment.mDataBinding.speedTv.setText(ConvertUtils.byte2FitMemorySize(bytes * 1000 / millis, 1) + "/s");
    }
}

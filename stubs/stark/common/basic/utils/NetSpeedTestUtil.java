// Stands in for the maker's NetSpeedTestUtil (stark.common.basic.utils, not to be had): calls the callback on the
// main thread every intervalMs until durationMs have passed; the callback measures what it wants (for instance
// TrafficStats bytes since its start).
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class NetSpeedTestUtil {

    public interface Callback {
        void onTick();
    }

    public static void startSpeedTest(Callback callback, long durationMs, long intervalMs) {
        Handler handler = new Handler(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + durationMs;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onTick();
                if (SystemClock.uptimeMillis() + intervalMs <= end) {
                    handler.postDelayed(this, intervalMs);
                }
            }
        }, intervalMs);
    }
}

// Stands in for the maker's FastClickUtil (stark.common.basic.utils, not to be had): tells a click that comes
// within 500 ms of the last accepted one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // a clock behind the last click (the test host starts it anew per test) is a new start
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

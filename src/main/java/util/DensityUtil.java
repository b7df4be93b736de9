package util;

import com.blankj.utilcode.util.SizeUtils;

public class DensityUtil {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}

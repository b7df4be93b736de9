// Stands in for the SDK's com.stark.more.MorePrefUtil: the "personal recommendation" setting,
// kept in SharedPreferences (on unless turned off).
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

public class MorePrefUtil {
    private static final String KEY_PERSONAL_RECOMMEND = "key_personal_recommend";

    public static boolean showPersonalRecommend() {
        return SPUtils.getInstance().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }
}

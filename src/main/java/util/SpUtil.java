package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's own preferences file, shared by the screens through one instance.
 */
public class SpUtil {
    private static SpUtil sInstance;
    public final SharedPreferences sp;

    private SpUtil() {
        sp = Utils.getApp().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtil();
        }
        return sInstance;
    }
}

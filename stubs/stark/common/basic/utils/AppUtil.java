// Stands in for the maker's AppUtil (stark.common.basic.utils, not to be had): the app's version name.
package stark.common.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

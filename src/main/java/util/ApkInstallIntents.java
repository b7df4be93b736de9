package util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.IntentUtils;

/**
 * Intents for installing an apk and for an app's system settings page (UtilCode's IntentUtils).
 */
public class ApkInstallIntents {

    /**
     * uri of the apk, readable by the installer (its read permission is granted).
     */
    public static Intent getInstallIntent(Uri uri) {
        return IntentUtils.getInstallAppIntent(uri);
    }

    /**
     * Path of an apk file; null when it can't be turned into a uri.
     */
    public static Intent getInstallIntent(String apkPath) {
        return IntentUtils.getInstallAppIntent(apkPath);
    }

    public static Intent getAppDetailIntent(String packageName) {
        return IntentUtils.getLaunchAppDetailsSettingsIntent(packageName);
    }
}

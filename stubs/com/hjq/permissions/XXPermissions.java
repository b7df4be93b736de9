// Stands in for XXPermissions (com.hjq.permissions, not served on Maven Central): checks and asks for runtime
// permissions (asking goes through UtilCode's PermissionUtils). The vendor permission
// com.android.permission.GET_INSTALLED_APPS counts as granted on devices that don't define it.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private static final String GET_INSTALLED_APPS = "com.android.permission.GET_INSTALLED_APPS";
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (GET_INSTALLED_APPS.equals(permission) && !isDefined(context, permission)) {
                continue;
            }
            // This stub checks every permission other than the vendor one with checkSelfPermission
            // alone, while XXPermissions checks special permissions such as
            // MANAGE_EXTERNAL_STORAGE through their own system state.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean isDefined(Context context, String permission) {
        try {
            context.getPackageManager().getPermissionInfo(permission, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void request(OnPermissionCallback callback) {
        List<String> alreadyGranted = new ArrayList<>();
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? alreadyGranted : toRequest).add(permission);
        }
        if (toRequest.isEmpty()) {
            callback.onGranted(alreadyGranted, true);
            return;
        }
        PermissionUtils.permission(toRequest.toArray(new String[0]))
                .callback((allGranted, granted, deniedForever, denied) -> {
                    List<String> grantedAll = new ArrayList<>(alreadyGranted);
                    grantedAll.addAll(granted);
                    if (!grantedAll.isEmpty()) {
                        callback.onGranted(grantedAll, allGranted);
                    }
                    if (!allGranted) {
                        List<String> deniedAll = new ArrayList<>(denied);
                        deniedAll.addAll(deniedForever);
                        callback.onDenied(deniedAll, !deniedForever.isEmpty());
                    }
                })
                .request();
    }
}

// Stands in for the maker's StkPermissionHelper (stark.common.basic.utils, not to be had): asks for runtime
// permissions through UtilCode's PermissionUtils, first explaining why with the given text. The app's names
// stark.permission.ACCESS_IMAGE_VIDEO / ACCESS_AUDIO / ACCESS_ALL_MEDIA stand for the media permissions of the
// running Android version; all-files access (Android 11+) is asked for on the system's settings screen.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StkPermissionHelper {

    public interface ACallback {
        void onGranted();
    }

    private static List<String> storage() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return list;
    }

    private static List<String> imageVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            List<String> list = new ArrayList<>();
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            list.add(Manifest.permission.READ_MEDIA_VIDEO);
            return list;
        }
        return storage();
    }

    private static List<String> audio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Collections.singletonList(Manifest.permission.READ_MEDIA_AUDIO);
        }
        return storage();
    }

    private static String[] expand(String... permissions) {
        Set<String> set = new LinkedHashSet<>();
        for (String p : permissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                set.addAll(imageVideo());
            } else if ("stark.permission.ACCESS_AUDIO".equals(p)) {
                set.addAll(audio());
            } else if ("stark.permission.ACCESS_ALL_MEDIA".equals(p)) {
                set.addAll(imageVideo());
                set.addAll(audio());
            } else {
                set.add(p);
            }
        }
        return set.toArray(new String[0]);
    }

    /** All-files access (Android 11+): the MANAGE_EXTERNAL_STORAGE app op, or the permission when the op is unset. */
    private static boolean isStorageManager() {
        Context app = Utils.getApp();
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return app.checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return PermissionUtils.isGranted(imageVideo().toArray(new String[0]));
    }

    public static boolean hasGrantMediaAudioPermission() {
        return PermissionUtils.isGranted(audio().toArray(new String[0]));
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return isStorageManager();
        }
        return PermissionUtils.isGranted(storage().toArray(new String[0]));
    }

    public static Request permission(String... permissions) {
        return new Request(expand(permissions), false);
    }

    public static Request reqManageExternalStoragePermission() {
        return new Request(storage().toArray(new String[0]), true);
    }

    public static class Request {
        private final String[] permissions;
        private final boolean manageStorage;
        private String desc;
        private ACallback callback;

        Request(String[] permissions, boolean manageStorage) {
            this.permissions = permissions;
            this.manageStorage = manageStorage;
        }

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isStorageManager()) {
                    granted();
                } else {
                    ManageStorageDelegate.request = this;
                    UtilsTransActivity.start(ManageStorageDelegate.INSTANCE);
                }
                return;
            }
            PermissionUtils.permission(permissions)
                    .explain((activity, denied, shouldRequest) -> explain(activity, () -> shouldRequest.start(true),
                            () -> shouldRequest.start(false)))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            granted();
                        }

                        @Override
                        public void onDenied() {
                        }
                    })
                    .request();
        }

        private void granted() {
            if (callback != null) {
                callback.onGranted();
            }
        }

        /** Shows the reason (when one was given) on the request screen; then goes on or gives up. */
        void explain(UtilsTransActivity activity, Runnable proceed, Runnable giveUp) {
            if (TextUtils.isEmpty(desc)) {
                proceed.run();
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(desc)
                    .setPositiveButton(android.R.string.ok, (d, w) -> proceed.run())
                    .setNegativeButton(android.R.string.cancel, (d, w) -> giveUp.run())
                    .setOnCancelListener(d -> giveUp.run())
                    .show();
        }
    }

    /** Runs on UtilCode's transparent screen: opens the all-files access settings and reports the outcome. */
    static class ManageStorageDelegate extends UtilsTransActivity.TransActivityDelegate {
        static final ManageStorageDelegate INSTANCE = new ManageStorageDelegate();
        static Request request;

        @Override
        public void onCreated(@NonNull UtilsTransActivity activity, @Nullable Bundle savedInstanceState) {
            if (request == null) {
                activity.finish();
                return;
            }
            request.explain(activity, () -> {
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                try {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), 1);
                } catch (ActivityNotFoundException e) {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 1);
                }
            }, activity::finish);
        }

        @Override
        public void onActivityResult(@NonNull UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
            activity.finish();
            Request pending = request;
            request = null;
            if (pending != null && isStorageManager()) {
                pending.granted();
            }
        }
    }
}

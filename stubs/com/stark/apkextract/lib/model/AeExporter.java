// Stands in for the SDK's com.stark.apkextract.lib.model.AeExporter: copies an installed app's APK
// into an export folder on external storage and keeps the export records in SharedPreferences.
package com.stark.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Copies an installed app's APK to ApkExport/<package>.apk on external storage and keeps the
 * export records as a JSON list in SharedPreferences, newest first, with one record per
 * destination path. getExportInfos drops records whose file is gone and saves the list back, which
 * delExport relies on after deleting the file.
 */
public class AeExporter {
    private static final String KEY_EXPORTS = "ae_export_infos";
    private static AeExporter sInstance;

    public static synchronized AeExporter getInstance() {
        if (sInstance == null) sInstance = new AeExporter();
        return sInstance;
    }

    public static String getExportRootDir() {
        return new File(Environment.getExternalStorageDirectory(), "ApkExport").getPath();
    }

    public static String getExportFileName(String packageName) {
        return packageName + ".apk";
    }

    public boolean isExportExist(String packageName) {
        return new File(getExportRootDir(), getExportFileName(packageName)).exists();
    }

    /** Copies the app's APK (replacing an earlier export) and records it; false if that fails. */
    public synchronized boolean export(String packageName) {
        PackageManager pm = Utils.getApp().getPackageManager();
        ApplicationInfo app;
        try {
            app = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        File dest = new File(getExportRootDir(), getExportFileName(packageName));
        if (!FileUtils.copy(app.sourceDir, dest.getPath())) return false;
        List<AeExportInfo> infos = load();
        for (Iterator<AeExportInfo> it = infos.iterator(); it.hasNext(); ) {
            if (it.next().exportFilePath.equals(dest.getPath())) it.remove();
        }
        AeExportInfo info = new AeExportInfo();
        info.appName = pm.getApplicationLabel(app).toString();
        info.packageName = packageName;
        info.exportFilePath = dest.getPath();
        infos.add(0, info);
        save(infos);
        return true;
    }

    /** The records, newest first, without those whose file is gone. */
    public synchronized List<AeExportInfo> getExportInfos() {
        List<AeExportInfo> infos = load();
        for (Iterator<AeExportInfo> it = infos.iterator(); it.hasNext(); ) {
            if (!new File(it.next().exportFilePath).exists()) it.remove();
        }
        save(infos);
        return infos;
    }

    /** Deletes the exported file; getExportInfos then drops its record. */
    public synchronized void delExport(AeExportInfo info) {
        FileUtils.delete(info.exportFilePath);
        getExportInfos();
    }

    private List<AeExportInfo> load() {
        List<AeExportInfo> infos = new Gson().fromJson(SPUtils.getInstance().getString(KEY_EXPORTS, "[]"),
                new TypeToken<List<AeExportInfo>>() {}.getType());
        return infos == null ? new ArrayList<>() : infos;
    }

    private void save(List<AeExportInfo> infos) {
        SPUtils.getInstance().put(KEY_EXPORTS, new Gson().toJson(infos));
    }
}

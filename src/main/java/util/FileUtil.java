package util;

import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.List;

/**
 * The app's file helper over UtilCode's FileUtils.
 */
public class FileUtil {

    public static boolean copy(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    /**
     * newName is a file name, not a path: the file stays in its folder.
     */
    public static boolean rename(String path, String newName) {
        return FileUtils.rename(path, newName);
    }

    /**
     * The entries of a folder (not recursive); an empty list when it is missing or not a folder.
     */
    public static List<File> listFiles(String dirPath) {
        return FileUtils.listFilesInDir(dirPath);
    }

    /**
     * Extension without the dot, "" when the name has none.
     */
    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    /**
     * Name with its extension: the part after the last separator.
     */
    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    /**
     * The folder part of path, ending with the separator: "/a/b/c.txt" gives "/a/b/".
     */
    public static String getParentPath(String path) {
        return FileUtils.getDirName(path);
    }

    /**
     * The file at path, whose uri PathTextFormatter.toUri gives.
     */
    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean isDir(String path) {
        return FileUtils.isDir(path);
    }

    public static boolean isFile(File file) {
        return FileUtils.isFile(file);
    }

    /**
     * Hidden entries (names starting with a dot) are not visible.
     */
    public static boolean isVisible(File file) {
        return !file.isHidden();
    }

    public static long getFileLastModified(File file) {
        return FileUtils.getFileLastModified(file);
    }

    public static long getLastModified(String path) {
        return FileUtils.getFileLastModified(path);
    }

    /**
     * Bytes of a file, or of everything in a folder; -1 when the file is missing.
     */
    public static long getLength(File file) {
        return FileUtils.getLength(file);
    }

    public static long getFileSize(String path) {
        return getLength(FileUtils.getFileByPath(path));
    }

    /**
     * Size as text, e.g. "1.500MB" (a folder counts everything in it); "" when the file is missing.
     */
    public static String getSize(String path) {
        return FileUtils.getSize(path);
    }

    /**
     * A content uri (UtilCode's file provider) that other apps can be given, e.g. an installer.
     */
    public static Uri getFileUri(String path) {
        return UriUtils.file2Uri(new File(path));
    }

    /**
     * Package name of an apk file; "" when it can't be read.
     */
    public static String getPackageName(String apkPath) {
        AppUtils.AppInfo info = AppUtils.getApkInfo(apkPath);
        return info == null ? "" : info.getPackageName();
    }
}

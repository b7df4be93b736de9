package utils;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Converts between files and uris with UtilCode's UriUtils: file, MediaStore and file-provider
 * uris give their file; a file gives a content uri of UtilCode's file provider.
 */
public class PathTextFormatter {

    public static File fromUri(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    public static Uri toUri(File file) {
        return UriUtils.file2Uri(file);
    }
}

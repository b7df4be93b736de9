// Stands in for the maker's IntentUtil (stark.common.basic.utils, not to be had): builds screen intents, and shares
// or opens files through the system chooser. Paths become content:// uris by UtilCode's FileProvider; content://
// strings are used as they are.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IntentUtil {

    public static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static Uri toUri(String path) {
        return path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : UriUtils.file2Uri(new File(path));
    }

    private static void share(Context context, String type, Uri uri, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, title);
    }

    private static void startChooser(Context context, Intent intent, String title) {
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void shareImage(Context context, String title, String path) {
        share(context, "image/*", toUri(path), title);
    }

    public static void shareVideo(Context context, String path) {
        share(context, "video/*", toUri(path), null);
    }

    /** Shares any one file (the app uses it for documents too). */
    public static void shareAudio(Context context, String path) {
        share(context, "*/*", toUri(path), null);
    }

    public static void shareImagesPath(Context context, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(toUri(path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, null);
    }

    /** Opens a file in an app that views its type (chosen by the file's extension). */
    public static void openDoc(Context context, String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(toUri(path), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, null);
    }
}

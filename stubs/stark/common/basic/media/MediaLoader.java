// Stands in for the SDK's stark.common.basic.media.MediaLoader: reads the external volume of
// Android's MediaStore through the application's ContentResolver, newest first.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    // Column 6: media type for files, duration for audio
    private static final String[] FILE_PROJECTION = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.MEDIA_TYPE};
    private static final String[] AUDIO_PROJECTION = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Audio.AudioColumns.DURATION};
    private static final String ORDER = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    /** Every file (no folders) MediaStore knows. */
    public static List<MediaInfo> loadAll() {
        List<MediaInfo> list = new ArrayList<>();
        query(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.MIME_TYPE + " IS NOT NULL", null, list, false);
        return list;
    }

    /**
     * Files of the given types. Each type is a MIME type; one of the form "application/ext" also
     * matches every file whose name ends with ".ext" (the callers pass "application/doc", ...).
     */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        if (mimeTypes == null || mimeTypes.isEmpty()) return list;
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (String type : mimeTypes) {
            if (selection.length() > 0) selection.append(" OR ");
            selection.append(MediaStore.MediaColumns.MIME_TYPE).append(" = ? OR ").append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
            args.add(type);
            args.add("%." + type.substring(type.lastIndexOf('/') + 1));
        }
        query(MediaStore.Files.getContentUri("external"), selection.toString(), args.toArray(new String[0]), list, false);
        return list;
    }

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, list, true);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <T extends MediaInfo> void query(Uri uri, String selection, String[] args, List<T> out, boolean audio) {
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, audio ? AUDIO_PROJECTION : FILE_PROJECTION, selection, args, ORDER)) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) continue;
                String name = cursor.getString(2);
                if (name == null) name = new File(path).getName();
                long id = cursor.getLong(0);
                String itemUri = ContentUris.withAppendedId(audio ? uri : collectionOf(cursor.getInt(6)), id).toString();
                if (audio) {
                    out.add((T) new AudioBean(path, name, cursor.getLong(3), cursor.getLong(4), itemUri, cursor.getString(5), cursor.getLong(6)));
                } else {
                    out.add((T) new MediaInfo(path, name, cursor.getLong(3), cursor.getLong(4), itemUri, cursor.getString(5)));
                }
            }
        }
    }

    /** Images, videos and audio get the uri of their own collection (MediaStore delete requests want it). */
    private static Uri collectionOf(int mediaType) {
        switch (mediaType) {
            case MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO:
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            default:
                return MediaStore.Files.getContentUri("external");
        }
    }
}

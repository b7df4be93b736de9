/*
 * Runs one MediaStore query for one media type and turns each row into a SelectMediaEntity:
 * content URI, file path, display name, size, and a duration that is filled only for video. The
 * cursor is closed by try-with-resources, on success and on exception.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the device's images (type 1) or videos (type 2) from MediaStore, newest first.
 */
public class MediaLoader2 {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        // Any type other than 2, not only 1, reads the image collection.
        Uri collection = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION};
        // For non-video queries DURATION is cut off, leaving _ID, DATA, DISPLAY_NAME and SIZE at
        // indexes 0 to 3; the reads below depend on this exact order.
        if (type != 2) projection = Arrays.copyOf(projection, 4);
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor yields an empty list instead of an exception.
            if (cursor == null) return list;
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows without a file path are skipped, so the result can be shorter than the
                // cursor.
                if (path == null) continue;
                list.add(new SelectMediaEntity(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString(), path,
                        cursor.getString(2), cursor.getLong(3), type == 2 ? cursor.getLong(4) : 0));
            }
        }
        return list;
    }
}

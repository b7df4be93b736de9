// Stands in for the maker's MediaUtil (stark.common.basic.utils, not to be had): a media file's duration in ms,
// read with MediaMetadataRetriever from a path or a content:// uri; 0 when it can't be read.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

public class MediaUtil {

    public static long getDuration(String path) {
        if (path == null) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("content://")) {
                retriever.setDataSource(Utils.getApp(), Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

// Stands in for the maker's MimeUtils (stark.common.basic.utils, not to be had): tells images, videos and audio
// by the file name's extension (any case).
package stark.common.basic.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MimeUtils {
    private static final Set<String> IMAGE = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "3gpp", "mkv", "webm", "avi", "mov", "flv", "wmv", "m4v", "ts"));
    private static final Set<String> AUDIO = new HashSet<>(Arrays.asList(
            "mp3", "wav", "aac", "m4a", "amr", "ogg", "flac", "wma", "mid", "midi", "opus"));

    private static String extension(String path) {
        if (path == null) return "";
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    public static boolean isImgMimeType(String path) {
        return IMAGE.contains(extension(path));
    }

    public static boolean isVideoMimeType(String path) {
        return VIDEO.contains(extension(path));
    }

    public static boolean isAudioMimeType(String path) {
        return AUDIO.contains(extension(path));
    }
}

package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Formats a time in milliseconds with a SimpleDateFormat pattern, e.g. "yyyy/MM/dd HH:mm", or
 * "mm:ss" for a duration. The formats are cached per thread and pattern, as SimpleDateFormat is
 * not thread-safe.
 */
public class DateUtils {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    public static String formatMillis(long millis, String pattern) {
        Map<String, SimpleDateFormat> formats = formatCache.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern);
            formats.put(pattern, format);
        }
        return format.format(new Date(millis));
    }
}

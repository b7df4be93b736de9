package util;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Byte counts as text in the fitting unit (B, KB, MB, GB), as UtilCode's ConvertUtils writes them.
 */
public class FileSizeFormatUtil {

    /**
     * Three decimals, e.g. 1536 gives "1.500KB".
     */
    public static String formatSize(long size) {
        return formatSizeWithPrecision(size, 3);
    }

    /**
     * precision decimals, e.g. (1536, 0) gives "2KB". A negative count keeps its sign.
     */
    public static String formatSizeWithPrecision(long size, int precision) {
        return size < 0 ? "-" + ConvertUtils.byte2FitMemorySize(-size, precision) : ConvertUtils.byte2FitMemorySize(size, precision);
    }
}

package collection;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Collection;

public class CollectionUtil {

    /**
     * True for null or no elements.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }
}

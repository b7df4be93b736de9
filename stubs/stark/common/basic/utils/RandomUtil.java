// Stands in for the maker's RandomUtil (stark.common.basic.utils, not to be had): picks count distinct items at
// random (all of them, shuffled, when the list is shorter).
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    public static <T> List<T> randomGetItems(List<T> list, int count) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Collections.shuffle(copy);
        return new ArrayList<>(copy.subList(0, Math.min(count, copy.size())));
    }
}

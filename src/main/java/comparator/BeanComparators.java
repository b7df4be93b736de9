/*
 * Sorts InnerBean storage categories by byte size, smallest first.
 */
package comparator;

import java.util.Comparator;

import flc.ast.bean.InnerBean;

public class BeanComparators {
    /** Smallest size first. */
    public static final Comparator<InnerBean> INNER_BEAN = (a, b) -> Long.compare(a.getSize(), b.getSize());
}

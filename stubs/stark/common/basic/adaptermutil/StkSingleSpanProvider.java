// Stands in for the maker's StkSingleSpanProvider (stark.common.basic.adaptermutil, not to be had): like
// StkEmptyProvider, a blank placeholder row of the given height in dp, but one grid span wide.
package stark.common.basic.adaptermutil;

public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {

    public StkSingleSpanProvider(int heightDp) {
        super(heightDp);
    }
}

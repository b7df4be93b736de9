// Stands in for the maker's StkProviderMultiAdapter (stark.common.basic.adaptermutil, not to be had): a BRVAH 3
// BaseProviderMultiAdapter whose data rows are item type 1 and whose null entries are blank placeholder rows
// (StkEmptyProvider / StkSingleSpanProvider); getValidData() leaves the placeholders out.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int TYPE_DATA = 1;
    public static final int TYPE_PLACEHOLDER = -1;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        super();
        // In a grid, a placeholder takes the span its provider asks for; data rows take one span.
        setGridSpanSizeLookup((layoutManager, viewType, position) -> {
            if (viewType == TYPE_PLACEHOLDER && getItemProvider(viewType) instanceof StkSingleSpanProvider) {
                return 1;
            }
            return viewType == TYPE_PLACEHOLDER ? spanCount : 1;
        });
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return data.get(position) == null ? TYPE_PLACEHOLDER : TYPE_DATA;
    }

    public List<T> getValidData() {
        List<T> valid = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                valid.add(item);
            }
        }
        return valid;
    }
}

/*
 * Binding for the big file layout. It holds the list, the back, delete and select-all controls,
 * the info text and the empty-state text as final fields set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityBigFileBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvBigFile;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView noDataView;
    @NonNull
    public final TextView tvSelectAll;

    public ActivityBigFileBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView rvList,
            TextView tvBack, TextView tvDelete, TextView tvInfo, TextView tvNoData, TextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        // Callers pass views by position. rvList is stored as rvBigFile and tvNoData as
        // noDataView.
        this.rvBigFile = rvList;
        this.tvBack = tvBack;
        this.tvDelete = tvDelete;
        this.tvInfo = tvInfo;
        this.noDataView = tvNoData;
        this.tvSelectAll = tvSelectAll;
    }
}

/*
 * Abstract binding holder for a transfer record row that keeps a StkRecycleView, rvChild, and two
 * TextViews, tvTime and tvDesc, all final and set once from the views a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemRvTransferRecordStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvChild;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvDesc;

    public ItemRvTransferRecordStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView rvChild, TextView tvTime, TextView tvDesc) {
        // The local field count is handed unchanged to ViewDataBinding; the views are assigned
        // only after the parent constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChild = rvChild;
        this.tvTime = tvTime;
        this.tvDesc = tvDesc;
    }
}

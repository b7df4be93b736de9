/*
 * Abstract binding holder for a send tab row that keeps a name TextView and an indicator View,
 * each final and assigned once from the views a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSendTabStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewIndicator;

    public ItemSendTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, View viewIndicator) {
        // The local field count is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.viewIndicator = viewIndicator;
    }
}

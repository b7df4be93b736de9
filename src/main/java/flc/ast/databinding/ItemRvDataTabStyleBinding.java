/*
 * Abstract binding holder for a tab row that keeps final references to a TextView and an indicator
 * View; a subclass looks both up in the inflated layout and hands them in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Feed tab: its name and the indicator under the selected one.
 */
public abstract class ItemRvDataTabStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final View indicator;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0, so no observable
     * fields are watched.
     */
    public ItemRvDataTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameLabel, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.indicator = indicator;
    }
}

/*
 * Exposes the contact-picker screen's list, back, confirm and select-all views as final public
 * fields. The fields are set once from views that a subclass finds in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityContactBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView backText;

    @NonNull
    public final StkTextView confirmText;

    /**
     * The select-all view (tvSelectAll).
     */
    @NonNull
    public final TextView selectAllText;

    /**
     * A subclass must pass its views in this parameter order. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields to watch.
     */
    public ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView backText, StkTextView confirmText, TextView notDataText, TextView selectAllText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.backText = backText;
        this.confirmText = confirmText;
        this.selectAllText = selectAllText;
    }
}

/*
 * Exposes the audio-picker screen's list, back, confirm and select-all views as final public
 * fields. The fields are set once from views that a subclass finds in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityAudioBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final StkTextView tvConfirm;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * backText and confirmText are stored as tvBack and tvConfirm. A subclass must pass its views
     * in exactly this parameter order.
     */
    public ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView backText, StkTextView confirmText, TextView notDataText, TextView selectAllText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.tvBack = backText;
        this.tvConfirm = confirmText;
        this.tvSelectAll = selectAllText;
    }
}

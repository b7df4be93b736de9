/*
 * Abstract binding that keeps five final view references for one layout: a RecyclerView, a SeekBar
 * and three TextViews, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendBinding extends ViewDataBinding {

    public final RecyclerView rvList;
    public final SeekBar sbProgress;
    public final TextView tvBack;
    public final TextView tvProgress;
    public final TextView tvState;

    public ActivityFileSendBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvList, SeekBar sbProgress, TextView tvBack, TextView tvProgress, TextView tvState) {
        // The component is cast to Object to match the Object-typed super constructor, and 0 means
        // the binding observes no fields.
        super((Object) _bindingComponent, _root, 0);
        this.rvList = rvList;
        this.sbProgress = sbProgress;
        this.tvBack = tvBack;
        this.tvProgress = tvProgress;
        this.tvState = tvState;
    }
}

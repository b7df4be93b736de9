/*
 * Abstract binding holding a RecyclerView and two TextViews for one layout as final fields, each
 * set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstallAppBinding extends ViewDataBinding {

    public final RecyclerView rvList;
    public final TextView tvBack;
    public final TextView tvConfirm;

    public ActivityInstallAppBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvList, TextView tvBack, TextView tvConfirm) {
        // The Object cast picks the matching super constructor, and 0 declares no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.rvList = rvList;
        this.tvBack = tvBack;
        this.tvConfirm = tvConfirm;
    }
}

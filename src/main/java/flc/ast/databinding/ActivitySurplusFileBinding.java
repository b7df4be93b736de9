/*
 * Holds the leftover-files screen's six views as final fields, set once by the subclass
 * constructor. With 0 observed fields passed to the base class, nothing here updates the views by
 * itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the leftover-files list: backView is tvBack, selectAllView tvSelectAll, deleteView
 * tvDelete, infoView tvInfo, noDataText the empty-list text.
 */
public abstract class ActivitySurplusFileBinding extends ViewDataBinding {

    public final TextView backView;
    public final TextView deleteView;
    public final TextView infoView;
    public final TextView noDataText;
    public final RecyclerView recycleList;
    public final TextView selectAllView;

    /**
     * Five of the six parameters are TextViews, so their order alone decides which view each field
     * holds.
     */
    public ActivitySurplusFileBinding(DataBindingComponent _bindingComponent, View _root, TextView backView, TextView deleteView, TextView infoView, TextView noDataText, RecyclerView recycleList, TextView selectAllView) {
        super((Object) _bindingComponent, _root, 0);
        this.backView = backView;
        this.deleteView = deleteView;
        this.infoView = infoView;
        this.noDataText = noDataText;
        this.recycleList = recycleList;
        this.selectAllView = selectAllView;
    }
}

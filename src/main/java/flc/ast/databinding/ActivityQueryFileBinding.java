/*
 * Holds the query screen's views as final fields assigned once by the subclass constructor: a back
 * control, a background layout, an empty-result text, the query EditText and the result list. The
 * base class receives 0 observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQueryFileBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so anything beyond View methods needs a cast.
     */
    public final View backView;
    public final LinearLayout bgLayout;
    public final TextView noDataText;
    public final EditText queryEdit;
    public final RecyclerView recycleList;

    public ActivityQueryFileBinding(DataBindingComponent _bindingComponent, View _root, View backView, LinearLayout bgLayout, TextView noDataText, EditText queryEdit, RecyclerView recycleList) {
        super((Object) _bindingComponent, _root, 0);
        this.backView = backView;
        this.bgLayout = bgLayout;
        this.noDataText = noDataText;
        this.queryEdit = queryEdit;
        this.recycleList = recycleList;
    }
}

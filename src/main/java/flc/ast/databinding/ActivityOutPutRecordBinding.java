/*
 * Holds the three views of the ActivityOutPutRecord layout as final fields set once by the
 * subclass constructor: the llDefault layout, the rvApk list and the title. The 0 passed to the
 * base class means no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOutPutRecordBinding extends ViewDataBinding {

    public final LinearLayout llDefault;
    public final RecyclerView rvApk;
    public final TextView tvTitle;

    public ActivityOutPutRecordBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout llDefault, RecyclerView rvApk, TextView tvTitle) {
        super((Object) _bindingComponent, _root, 0);
        this.llDefault = llDefault;
        this.rvApk = rvApk;
        this.tvTitle = tvTitle;
    }
}

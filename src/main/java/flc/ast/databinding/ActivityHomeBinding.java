/*
 * Abstract binding that holds a FrameLayout and four TextViews for one layout as final fields
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final TextView tvData;
    public final TextView tvFile;
    public final TextView tvSend;
    public final TextView tvTransfer;

    /**
     * After the root the parameters are alphabetical (flContainer, tvData, tvFile, tvSend,
     * tvTransfer), and subclasses must pass views in that order.
     */
    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flContainer, TextView tvData, TextView tvFile, TextView tvSend, TextView tvTransfer) {
        super((Object) _bindingComponent, _root, 0);
        this.flContainer = flContainer;
        this.tvData = tvData;
        this.tvFile = tvFile;
        this.tvSend = tvSend;
        this.tvTransfer = tvTransfer;
    }
}

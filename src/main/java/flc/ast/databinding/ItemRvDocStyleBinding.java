/*
 * Abstract binding holder for a list row that keeps two ImageViews (picture and selector) and two
 * TextViews (info and name), all final and set once from the views a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvDocStyleBinding extends ViewDataBinding {

    public final ImageView ivImg;
    public final ImageView ivSelector;
    public final TextView tvInfo;
    public final TextView tvName;

    public ItemRvDocStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivImg, ImageView ivSelector, TextView tvInfo, TextView tvName) {
        // The component is cast to Object to reach ViewDataBinding's Object-typed constructor; the
        // local field count is fixed at 0, so nothing observable is tracked.
        super((Object) _bindingComponent, _root, 0);
        this.ivImg = ivImg;
        this.ivSelector = ivSelector;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
}

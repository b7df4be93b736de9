/*
 * Holds two ImageViews as final fields set in constructor order; the superclass receives zero
 * local fields, so no observable value triggers a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionContactBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public DialogPermissionContactBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}

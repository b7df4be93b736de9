/*
 * Keeps two ImageViews as final fields set in constructor order; passing 0 as the local field
 * count means the binding observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermission1Binding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    /**
     * Both arguments are ImageViews, so swapping them compiles; callers must pass the first image
     * before the second.
     */
    public DialogPermission1Binding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}

/*
 * Stores two ImageViews in final fields in argument order; the component cast to Object and a
 * local field count of 0 go to ViewDataBinding, so nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionCameraBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public DialogPermissionCameraBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}

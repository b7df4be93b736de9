/*
 * Stores two ImageViews in final fields in the order given; the superclass receives the component
 * cast to Object and zero local fields, so nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermission2Binding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public DialogPermission2Binding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}

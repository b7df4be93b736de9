/*
 * Exposes two ImageViews as final fields assigned from the constructor; zero local fields go to
 * the superclass, so this binding watches no observable values.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermission3Binding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public DialogPermission3Binding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}

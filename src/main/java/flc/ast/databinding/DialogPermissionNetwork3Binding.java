/*
 * Abstract binding base with two ImageView fields, firstImage and secondImage, set once in the
 * constructor. It registers zero local fields with ViewDataBinding, so no observable field can
 * trigger a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionNetwork3Binding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public DialogPermissionNetwork3Binding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage) {
    super((Object) _bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}

/*
 * Abstract binding base that keeps a layout's single ImageView in the final field image. It
 * observes no local fields, because it passes 0 to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOneBinding extends ViewDataBinding {
  public final ImageView image;

  public FragmentOneBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image) {
    super((Object) _bindingComponent, _root, 0);
    this.image = image;
  }
}

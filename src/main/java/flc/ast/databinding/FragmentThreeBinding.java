/*
 * Abstract binding base that keeps a layout's single RoundButton in the final field button.
 * Passing 0 to ViewDataBinding means no observable local fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;

public abstract class FragmentThreeBinding extends ViewDataBinding {
  public final RoundButton button;

  public FragmentThreeBinding(DataBindingComponent _bindingComponent, View _root,
      RoundButton button) {
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
  }
}

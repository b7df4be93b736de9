/*
 * Abstract binding base that holds a dialog's two RoundButtons, firstButton and secondButton, as
 * final fields. It passes a local field count of 0 to ViewDataBinding, so nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;

public abstract class DialogPhoneChooseBinding extends ViewDataBinding {
  public final RoundButton firstButton;

  public final RoundButton secondButton;

  public DialogPhoneChooseBinding(DataBindingComponent _bindingComponent, View _root,
      RoundButton firstButton, RoundButton secondButton) {
    super((Object) _bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}

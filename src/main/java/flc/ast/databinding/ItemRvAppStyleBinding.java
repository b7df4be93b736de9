/*
 * Holds final @NonNull-marked references to the five views of an app row, filled once by
 * ItemRvAppStyleBindingImpl from its view lookup, with the local observable field count passed
 * straight through.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an app row: icon, name, apk size, package name and the selection mark.
 */
public abstract class ItemRvAppStyleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView packageLabel;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameter order differs from the layout slot order, so ItemRvAppStyleBindingImpl must cast
   * each slot into the matching position here.
   */
  public ItemRvAppStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView packageLabel, ImageView selector, TextView sizeLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.packageLabel = packageLabel;
    this.selector = selector;
    this.sizeLabel = sizeLabel;
    this.titleLabel = titleLabel;
  }
}

/*
 * Base binding for a transferred-file row that exposes an icon, an install text, a name text and a
 * size text as final public views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemRvTransferFileStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final StkTextView installText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * Each view is stored exactly as passed, and subclasses must follow the parameter order icon,
   * install, name, size.
   */
  public ItemRvTransferFileStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, StkTextView installText, TextView nameText,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.installText = installText;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }
}

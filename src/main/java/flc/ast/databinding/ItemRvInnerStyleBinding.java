/*
 * Base binding that keeps a color image and a name text as final public fields for callers to
 * reach directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvInnerStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvName;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the two views are stored as
   * given.
   */
  public ItemRvInnerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColor, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.tvName = tvName;
  }
}

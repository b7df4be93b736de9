package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the inner item layout; both views are final, so they are set only in the constructor
 * and never change.
 */
public abstract class ItemRvInnerStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final TextView infoText;

  public ItemRvInnerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorImage, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImage = colorImage;
    this.infoText = infoText;
  }
}

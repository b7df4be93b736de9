/*
 * Base binding for an app folder popup that exposes an info text and an uninstall text as final
 * public views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAppFolderStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView uninstallText;

  /**
   * The views are stored once, info first and uninstall second.
   */
  public PopupAppFolderStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, TextView uninstallText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.uninstallText = uninstallText;
  }
}

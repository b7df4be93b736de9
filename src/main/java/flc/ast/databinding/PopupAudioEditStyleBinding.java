/*
 * Base binding for an audio edit popup that exposes delete, info, rename and share texts as final
 * public views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAudioEditStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView renameText;

  @NonNull
  public final TextView shareText;

  /**
   * Texts are assigned in the order delete, info, rename, share, and the subclass must pass them
   * in that order.
   */
  public PopupAudioEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteText, TextView infoText, TextView renameText, TextView shareText,
      View vLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteText = deleteText;
    this.infoText = infoText;
    this.renameText = renameText;
    this.shareText = shareText;
  }
}

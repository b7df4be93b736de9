/*
 * Base binding for an APK file popup that exposes info, output and share texts as final public
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupApkFileEditStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final TextView shareText;

  /**
   * The texts are assigned in the order info, output, share, which is the order the subclass must
   * pass them in.
   */
  public PopupApkFileEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, TextView outputText, TextView shareText, View vLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.outputText = outputText;
    this.shareText = shareText;
  }
}

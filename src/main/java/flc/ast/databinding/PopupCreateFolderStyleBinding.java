package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Base for the create folder popup: a name input, confirm and cancel texts, and a title text.
 */
public abstract class PopupCreateFolderStyleBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText nameEdit;

  @NonNull
  public final StkTextView confirmText;

  @NonNull
  public final StkTextView cancelText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive as edit, confirm, cancel, title and are stored once in final fields.
   */
  public PopupCreateFolderStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkEditText nameEdit, StkTextView confirmText, StkTextView cancelText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }
}

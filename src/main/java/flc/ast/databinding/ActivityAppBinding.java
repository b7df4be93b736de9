/*
 * Holds four views of the app layout as final, non-null fields: the list, back text, confirm
 * StkTextView and select-all text. They are set once by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityAppBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final StkTextView tvConfirm;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Arguments must come in this order, because ActivityAppBindingImpl passes them from fixed array
   * slots with matching casts.
   */
  public ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvBack, StkTextView tvConfirm, TextView tvNotData,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvSelectAll = tvSelectAll;
  }
}

/*
 * Keeps four views of the app-folder layout as final, non-null fields filled once by a subclass:
 * the top bar, the StkRecycleView list, the back text and the empty-data text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAppFolderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNotData;

  /**
   * Parameter order must match the array slots ActivityAppFolderBindingImpl passes in: llTop,
   * rvList, tvBack, tvNotData.
   */
  public ActivityAppFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, StkRecycleView rvList, TextView tvBack, TextView tvNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvNotData = tvNotData;
  }
}

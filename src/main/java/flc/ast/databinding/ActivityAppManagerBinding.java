/*
 * Holds four views of the app-manager layout as final, non-null fields set once by a subclass
 * constructor: the record icon, the StkRecycleView list, the empty-data text and the title.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAppManagerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes six views from its array slots in this order: ivEdit, ivRecord, rlTop,
   * rvList, tvNotData, tvTitle.
   */
  public ActivityAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivRecord, RelativeLayout rlTop, StkRecycleView rvList,
      TextView tvNotData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.rvList = rvList;
    this.tvNotData = tvNotData;
    this.tvTitle = tvTitle;
  }
}

/*
 * Holds six views of the all-folder layout as final, non-null fields. Being abstract, it is
 * created through a subclass such as ActivityAllFolderBindingImpl, which finds the views and
 * passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAllFolderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView ivNoData;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMoveAddress;

  /**
   * The subclass supplies views in this parameter order: ivCopy, ivMore, ivNoData, rvFile, tvBack,
   * tvMoveAddress. Each is stored once and never replaced.
   */
  public ActivityAllFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, ImageView ivMore, TextView ivNoData, RecyclerView rvFile, TextView tvBack,
      TextView tvMoveAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivMore = ivMore;
    this.ivNoData = ivNoData;
    this.rvFile = rvFile;
    this.tvBack = tvBack;
    this.tvMoveAddress = tvMoveAddress;
  }
}

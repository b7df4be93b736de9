/*
 * Base binding for an album pick row that exposes a rounded image, a selection image and a
 * duration text as final public views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ItemRvSelAlbumStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final StkTextView durationText;

  /**
   * Views arrive as image, select, duration and are assigned once; the local field count goes
   * straight to ViewDataBinding.
   */
  public ItemRvSelAlbumStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageView, ImageView selectView, StkTextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.selectView = selectView;
    this.durationText = durationText;
  }
}

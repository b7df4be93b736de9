/*
 * Abstract binding holder for a media cell that exposes its picture as a RoundImageView, so
 * callers get that type without a cast, next to a selector ImageView and a duration TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvImgStyleBinding extends ViewDataBinding {
    public final RoundImageView ivImg;
    public final ImageView ivSelector;
    public final TextView tvDuration;

    public ItemRvImgStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImg, ImageView ivSelector, TextView tvDuration) {
        // Forwards the component, root and local field count to ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ivSelector = ivSelector;
        this.tvDuration = tvDuration;
    }
}

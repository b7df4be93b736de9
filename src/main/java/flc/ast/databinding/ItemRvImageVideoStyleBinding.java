/*
 * Abstract binding holder for a media grid cell with a picture, a selector ImageView and a
 * duration TextView, each final and set once from the views a subclass hands to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvImageVideoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivSelector;
    @NonNull
    public final TextView tvDuration;

    public ItemRvImageVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImg, ImageView ivSelector, TextView tvDuration) {
        // The local field count goes unchanged to ViewDataBinding, which uses it to size its table
        // of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ivSelector = ivSelector;
        this.tvDuration = tvDuration;
    }
}

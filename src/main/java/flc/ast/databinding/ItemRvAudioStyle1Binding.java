/*
 * Holds one final @NonNull-marked ImageView, selector, for an audio row, passing the local
 * observable field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAudioStyle1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView selector;

    public ItemRvAudioStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selector = selector;
    }
}

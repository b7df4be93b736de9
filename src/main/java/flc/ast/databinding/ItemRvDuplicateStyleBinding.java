/*
 * Abstract binding holder whose four final view fields are assigned once in the constructor from
 * views a subclass supplies, so callers reach the row's widgets directly instead of searching the
 * view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row of the similar-media preview: thumbnail, name, path and size.
 */
public abstract class ItemRvDuplicateStyleBinding extends ViewDataBinding {

    public final ImageView ivImg;
    public final TextView tvName;
    public final TextView tvPath;
    public final TextView tvSize;

    public ItemRvDuplicateStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivImg, TextView tvName, TextView tvPath, TextView tvSize) {
        // The cast to Object selects ViewDataBinding's Object-typed constructor, and the fixed 0
        // means this binding watches no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
    }
}

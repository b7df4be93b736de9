/*
 * Keeps final references to an app row's views: two ImageViews, icon and selector, plus title,
 * path and size TextViews, assigned once by a subclass with zero local observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAppStyle1Binding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView pathLabel;
    public final ImageView selector;
    public final TextView sizeLabel;
    public final TextView titleLabel;

    /**
     * Parameters run in alphabetical order, so callers must pass icon, pathLabel, selector,
     * sizeLabel and titleLabel exactly in that sequence.
     */
    public ItemRvAppStyle1Binding(DataBindingComponent _bindingComponent, View _root, ImageView icon, TextView pathLabel, ImageView selector, TextView sizeLabel, TextView titleLabel) {
        super((Object) _bindingComponent, _root, 0);
        this.icon = icon;
        this.pathLabel = pathLabel;
        this.selector = selector;
        this.sizeLabel = sizeLabel;
        this.titleLabel = titleLabel;
    }
}

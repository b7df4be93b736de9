/*
 * Holds final references to an app row's icon ImageView and its package, size and title TextViews,
 * assigned once by a subclass that passes zero local observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAppStyle2Binding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView packageLabel;
    public final TextView sizeLabel;
    public final TextView titleLabel;

    public ItemRvAppStyle2Binding(DataBindingComponent _bindingComponent, View _root, ImageView icon, TextView packageLabel, TextView sizeLabel, TextView titleLabel) {
        super((Object) _bindingComponent, _root, 0);
        this.icon = icon;
        this.packageLabel = packageLabel;
        this.sizeLabel = sizeLabel;
        this.titleLabel = titleLabel;
    }
}

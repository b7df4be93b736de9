/*
 * Holds final @NonNull-marked references to a resource row's ImageView and four TextViews,
 * assigned once by ItemRvDataListStyleBindingImpl, with the local observable field count passed to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Resource row: thumbnail, title, description, date and count.
 */
public abstract class ItemRvDataListStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView descLabel;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView countLabel;

    /**
     * Parameters follow field order; the four TextViews share one type, so a swapped pair compiles
     * but fills the wrong fields.
     */
    public ItemRvDataListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleLabel, TextView descLabel, TextView timeLabel, TextView countLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleLabel = titleLabel;
        this.descLabel = descLabel;
        this.timeLabel = timeLabel;
        this.countLabel = countLabel;
    }
}

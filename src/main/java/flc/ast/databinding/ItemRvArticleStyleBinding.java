/*
 * Holds final @NonNull-marked references to an article row's ImageView and four TextViews,
 * assigned once by ItemRvArticleStyleBindingImpl, with the local observable field count passed to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Article card: thumbnail, title, name, date and count.
 */
public abstract class ItemRvArticleStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView countLabel;

    /**
     * Parameters follow field order; the four TextViews share one type, so a swapped pair compiles
     * but fills the wrong fields.
     */
    public ItemRvArticleStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleLabel, TextView nameLabel, TextView timeLabel, TextView countLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleLabel = titleLabel;
        this.nameLabel = nameLabel;
        this.timeLabel = timeLabel;
        this.countLabel = countLabel;
    }
}

/*
 * Abstract binding holder for the file-info popup whose eight final view fields are assigned once
 * from constructor arguments. Callers therefore reach the icon and every text row directly through
 * the binding instead of looking views up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the icon and the text rows of the file-info popup. The Impl fills them from ivIcon,
 * tvCategory, tvDate, tvFileInformationFileName, tvFileInformationLocation, tvFileInformationSize,
 * tvFileInformationSize2 and tvInclude.
 */
public abstract class PopupInfoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    /**
     * Seven of the eight parameters are TextViews, so argument position alone decides which row
     * each field refers to; swapping two compiles without error but writes text into the wrong
     * row.
     */
    public PopupInfoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, TextView typeText, TextView dateText, TextView titleText, TextView pathText
        , TextView sizeText, TextView nameText, TextView countText) {
        // ViewDataBinding is set up first with the component, root and local field count; the view
        // fields are filled after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.typeText = typeText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.pathText = pathText;
        this.sizeText = sizeText;
        this.nameText = nameText;
        this.countText = countText;
    }
}

/*
 * Collects the send screen's views into final fields that the subclass constructor fills once, so
 * activity code reaches each image, row and count text by field instead of by id lookup. No
 * observed fields are registered with the base class. Updating the count and size texts is left to
 * the code that uses this binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Phone-clone send screen: a back image, the contact/picture/video toggle images, the QR and start
 * buttons, the three rows that open the finer picks, the event container, and the contact,
 * picture and video counts with the total size and item count.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ImageView contactSelectImage;
    public final ImageView createQrImage;
    public final ImageView pictureSelectImage;
    public final ImageView startImage;
    public final ImageView videoSelectImage;
    public final LinearLayout contactLayout;
    public final LinearLayout pictureLayout;
    public final LinearLayout videoLayout;
    /**
     * Typed as the stark StkRelativeLayout, so callers get that container's own methods without a
     * cast.
     */
    public final StkRelativeLayout eventContainer;
    public final TextView contactCountText;
    public final TextView pictureCountText;
    public final TextView totalSizeText;
    public final TextView itemCountText;
    public final TextView videoCountText;

    /**
     * Parameters follow field order exactly. Six ImageViews, three LinearLayouts and five
     * TextViews appear in runs, so swapping two of one type still compiles but binds the wrong
     * view.
     */
    public ActivitySendFileBinding(DataBindingComponent _bindingComponent, View _root, ImageView backImage, ImageView contactSelectImage, ImageView createQrImage, ImageView pictureSelectImage, ImageView startImage, ImageView videoSelectImage, LinearLayout contactLayout, LinearLayout pictureLayout, LinearLayout videoLayout, StkRelativeLayout eventContainer, TextView contactCountText, TextView pictureCountText, TextView totalSizeText, TextView itemCountText, TextView videoCountText) {
        // The 0 registers no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.backImage = backImage;
        this.contactSelectImage = contactSelectImage;
        this.createQrImage = createQrImage;
        this.pictureSelectImage = pictureSelectImage;
        this.startImage = startImage;
        this.videoSelectImage = videoSelectImage;
        this.contactLayout = contactLayout;
        this.pictureLayout = pictureLayout;
        this.videoLayout = videoLayout;
        this.eventContainer = eventContainer;
        this.contactCountText = contactCountText;
        this.pictureCountText = pictureCountText;
        this.totalSizeText = totalSizeText;
        this.itemCountText = itemCountText;
        this.videoCountText = videoCountText;
    }
}

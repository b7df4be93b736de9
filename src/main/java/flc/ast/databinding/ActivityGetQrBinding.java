/*
 * Exposes four views, two ImageViews, a StkRelativeLayout and a TextView, as final fields set from
 * the constructor arguments in the same order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGetQrBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ImageView qrImage;
    public final StkRelativeLayout eventContainer;
    public final TextView infoText;

    public ActivityGetQrBinding(DataBindingComponent _bindingComponent, View _root, ImageView backImage, ImageView qrImage, StkRelativeLayout eventContainer, TextView infoText) {
        // The cast to Object selects the ViewDataBinding constructor that takes an Object, and 0
        // local fields means no observable is watched.
        super((Object) _bindingComponent, _root, 0);
        this.backImage = backImage;
        this.qrImage = qrImage;
        this.eventContainer = eventContainer;
        this.infoText = infoText;
    }
}

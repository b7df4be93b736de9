/*
 * Abstract binding for one layout with an ImageView and two TextViews, each stored once as a final
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {

    public final ImageView ivQrCode;
    public final TextView tvBack;
    public final TextView tvMyService;

    public ActivityFileSendShowQrBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivQrCode, TextView tvBack, TextView tvMyService) {
        // Declares zero observable fields, and the component is cast to Object to reach that super
        // constructor.
        super((Object) _bindingComponent, _root, 0);
        this.ivQrCode = ivQrCode;
        this.tvBack = tvBack;
        this.tvMyService = tvMyService;
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Device info screen: a back image, the event container and the model, storage and Android
 * version texts.
 */
public abstract class ActivityServiceInfoBinding extends ViewDataBinding {

    public final ImageView a;
    public final StkRelativeLayout b;
    public final TextView c;
    public final TextView d;
    public final TextView e;

    public ActivityServiceInfoBinding(DataBindingComponent _bindingComponent, View _root, ImageView a, StkRelativeLayout b, TextView c, TextView d, TextView e) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

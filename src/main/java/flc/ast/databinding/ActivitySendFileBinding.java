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

    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final StkRelativeLayout j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;

    public ActivitySendFileBinding(DataBindingComponent _bindingComponent, View _root, ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, LinearLayout g, LinearLayout h, LinearLayout i, StkRelativeLayout j, TextView k, TextView l, TextView m, TextView n, TextView o) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}

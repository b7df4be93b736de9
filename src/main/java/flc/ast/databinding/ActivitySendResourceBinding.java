package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Picture/video picker: the confirm button, the event container, a back image, the grid, the
 * select-all text and the title.
 */
public abstract class ActivitySendResourceBinding extends ViewDataBinding {

    public final RoundButton a;
    public final StkRelativeLayout b;
    public final ImageView c;
    public final StkRecycleView d;
    public final TextView e;
    public final TextView f;

    public ActivitySendResourceBinding(DataBindingComponent _bindingComponent, View _root, RoundButton a, StkRelativeLayout b, ImageView c, StkRecycleView d, TextView e, TextView f) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

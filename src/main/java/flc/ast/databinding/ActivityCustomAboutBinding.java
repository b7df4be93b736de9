/*
 * Holds final references to a RoundImageView, a TextView and a TitleBar under one root view, all
 * set once by the constructor; subclasses add the rebind bookkeeping.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityCustomAboutBinding extends ViewDataBinding {

    public final RoundImageView roundImage;
    public final TextView contentText;
    public final TitleBar titleBar;

    /**
     * Arguments come as image, title bar, text, which is not the field order, so callers must
     * follow this parameter order.
     */
    public ActivityCustomAboutBinding(DataBindingComponent _bindingComponent, View _root, RoundImageView roundImage, TitleBar titleBar, TextView contentText) {
        super((Object) _bindingComponent, _root, 0);
        this.roundImage = roundImage;
        this.titleBar = titleBar;
        this.contentText = contentText;
    }
}

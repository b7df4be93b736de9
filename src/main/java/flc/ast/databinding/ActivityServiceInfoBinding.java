/*
 * Holds the device info screen's five views as final fields, filled once by the subclass
 * constructor. The base class gets 0 observed fields, so the texts change only when code sets them
 * directly.
 */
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

    public final ImageView backImage;
    public final StkRelativeLayout eventContainer;
    /**
     * The three info texts share the TextView type and sit next to each other in the constructor,
     * so their order there decides which text each field gets.
     */
    public final TextView modelText;
    public final TextView memoryText;
    public final TextView versionText;

    public ActivityServiceInfoBinding(DataBindingComponent _bindingComponent, View _root, ImageView backImage, StkRelativeLayout eventContainer, TextView modelText, TextView memoryText, TextView versionText) {
        super((Object) _bindingComponent, _root, 0);
        this.backImage = backImage;
        this.eventContainer = eventContainer;
        this.modelText = modelText;
        this.memoryText = memoryText;
        this.versionText = versionText;
    }
}

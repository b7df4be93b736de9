/*
 * Holds three views of this preview screen as final fields: an ImageView and two controls typed
 * only as plain View. Callers that need more than View methods on ivShare or tvBack must cast
 * them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicPreviewBinding extends ViewDataBinding {

    public final ImageView imgView;
    public final View ivShare;
    public final View tvBack;

    public ActivityPicPreviewBinding(DataBindingComponent _bindingComponent, View _root, ImageView imgView, View ivShare, View tvBack) {
        super((Object) _bindingComponent, _root, 0);
        this.imgView = imgView;
        this.ivShare = ivShare;
        this.tvBack = tvBack;
    }
}

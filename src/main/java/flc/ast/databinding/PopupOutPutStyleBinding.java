/*
 * Holds the four TextView actions of the output popup: delete, info, install and share. Each is
 * set once in the constructor from the matching parameter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupOutPutStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView install;
    @NonNull
    public final TextView share;
    public PopupOutPutStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView delete, TextView info, TextView install, TextView share, View vLast
        ) {
        // The fields are final, so the superclass call followed by these four assignments is the
        // only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.info = info;
        this.install = install;
        this.share = share;
    }
}

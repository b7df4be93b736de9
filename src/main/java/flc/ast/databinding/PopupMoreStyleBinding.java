/*
 * Holds the two TextView references of the more-options popup, newFolder and sort. Both are final
 * and assigned once, right after the superclass constructor runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupMoreStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView newFolder;
    @NonNull
    public final TextView sort;
    public PopupMoreStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView newFolder, TextView sort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newFolder = newFolder;
        this.sort = sort;
    }
}

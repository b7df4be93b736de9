/*
 * Holds final references to an app row's ImageView ivIcon and three TextViews, tvName,
 * tvPackageName and tvSize, set once by a subclass with zero local observable fields passed to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAppFolderStyleBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvPackageName;
    public final TextView tvSize;

    public ItemRvAppFolderStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivIcon, TextView tvName, TextView tvPackageName, TextView tvSize) {
        super((Object) _bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvPackageName = tvPackageName;
        this.tvSize = tvSize;
    }
}

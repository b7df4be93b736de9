package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the local-file layout: ivFirst is the paste button (ivCopy), ivSecond the more
 * button (ivMore), tvSecond the back text (tvBack), tvThird the address line, tvFirst the text
 * shown for an empty folder.
 */
public abstract class ActivityLocalFileBinding extends ViewDataBinding {

    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final RecyclerView rvList;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;

    public ActivityLocalFileBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivFirst, ImageView ivSecond, RecyclerView rvList, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super((Object) _bindingComponent, _root, 0);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.rvList = rvList;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}

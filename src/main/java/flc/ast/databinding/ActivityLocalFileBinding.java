package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the local-file layout: ivCopy is the paste button, ivMore the more button, tvBack
 * the back text, tvAddress the address line (tvThird), tvNoData the text shown for an empty folder
 * (tvFirst).
 */
public abstract class ActivityLocalFileBinding extends ViewDataBinding {

    public final ImageView ivCopy;
    public final ImageView ivMore;
    public final RecyclerView rvList;
    public final TextView tvNoData;
    public final TextView tvBack;
    public final TextView tvAddress;

    public ActivityLocalFileBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivCopy, ImageView ivMore, RecyclerView rvList, TextView tvNoData, TextView tvBack, TextView tvAddress) {
        super((Object) _bindingComponent, _root, 0);
        this.ivCopy = ivCopy;
        this.ivMore = ivMore;
        this.rvList = rvList;
        this.tvNoData = tvNoData;
        this.tvBack = tvBack;
        this.tvAddress = tvAddress;
    }
}

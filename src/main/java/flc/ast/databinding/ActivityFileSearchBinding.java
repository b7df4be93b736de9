/*
 * Abstract binding that stores six final view references for one layout: an EditText, two
 * ImageViews, a RecyclerView and two TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFileSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvSend;

    /**
     * Unlike the bindings that hardcode 0, this constructor lets the subclass choose the
     * observed-field count.
     */
    public ActivityFileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivSearch, RecyclerView rvList, TextView tvNoData, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.rvList = rvList;
        this.tvNoData = tvNoData;
        this.tvSend = tvSend;
    }
}

/*
 * Keeps final references to a fragment's StkRecycleView, the TextView tipsView and the StkTextView
 * tvOpenReq, forwarding the local observable field count given by the subclass to ViewDataBinding
 * unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPicBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView recyclerView;
    @NonNull
    public final TextView tipsView;
    @NonNull
    public final StkTextView tvOpenReq;

    public FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView recyclerView, TextView tipsView, StkTextView tvOpenReq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tipsView = tipsView;
        this.tvOpenReq = tvOpenReq;
    }
}

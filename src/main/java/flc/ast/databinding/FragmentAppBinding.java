/*
 * Holds a fragment's StkRecycleView app list, the TextView tvNoData and the StkTextView tvOpenReq;
 * the subclass passes these views and the local observable field count straight through to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAppBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvApkList;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final StkTextView tvOpenReq;

    public FragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView rvApkList, TextView tvNoData, StkTextView tvOpenReq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvApkList = rvApkList;
        this.tvNoData = tvNoData;
        this.tvOpenReq = tvOpenReq;
    }
}

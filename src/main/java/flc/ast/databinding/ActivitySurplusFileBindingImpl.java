/*
 * Concrete binding for the leftover-files layout that forwards six views to the parent and keeps
 * one dirty mark. invalidateAll sets the mark and requests a rebind, and executeBindings resets it
 * without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivitySurplusFileBindingImpl extends ActivitySurplusFileBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The index order here is back, select-all, list, empty text, delete, info. It differs
        // from the constructor's argument order, and the ids rvList and tvNoData differ from the
        // field names recycleList and noDataText.
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvSelectAll, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.tvInfo, 6);
    }

    /**
     * Zero until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public ActivitySurplusFileBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView backView, TextView deleteView, TextView infoView, TextView noDataText, RecyclerView recycleList, TextView selectAllView) {
        super(_bindingComponent, _root, backView, deleteView, infoView, noDataText, recycleList, selectAllView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0L;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

/*
 * Concrete binding for the video list fragment that binds no layout data and keeps only a one-bit
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the recyclerView, tipsView and tvOpenReq constructor order, so the
        // rvList and tvNotData ids map to fields with different names.
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.tvNotData, 2);
        sViewsWithIds.put(R.id.tvOpenReq, 3);
    }

    /**
     * Defaults to 0 and the constructor never invalidates, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentVideoBindingImpl(DataBindingComponent _bindingComponent, View _root, StkRecycleView recyclerView, TextView tipsView, StkTextView tvOpenReq) {
        // Passes zero local observable fields, so onFieldChange has nothing to receive.
        super(_bindingComponent, _root, 0, recyclerView, tipsView, tvOpenReq);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

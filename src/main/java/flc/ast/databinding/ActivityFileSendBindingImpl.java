/*
 * Adds rebind bookkeeping to the binding without touching any view. mDirtyFlags goes to 1 when
 * invalidateAll runs and back to 0 when executeBindings runs, and hasPendingBindings reports true
 * while it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ActivityFileSendBindingImpl extends ActivityFileSendBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 5 follow the constructor's parameter order.
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.sbProgress, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.tvState, 5);
    }

    public long mDirtyFlags;

    public ActivityFileSendBindingImpl(DataBindingComponent _bindingComponent, View _root, RecyclerView rvList, SeekBar sbProgress, TextView tvBack, TextView tvProgress, TextView tvState) {
        super(_bindingComponent, _root, rvList, sbProgress, tvBack, tvProgress, tvState);
    }

    /**
     * No expression is evaluated here; clearing the flag is the whole rebind.
     */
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

    /**
     * Returns true after invalidateAll and false again once executeBindings has run.
     */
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

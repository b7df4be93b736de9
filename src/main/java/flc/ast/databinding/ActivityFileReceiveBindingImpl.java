/*
 * Concrete binding that tracks one dirty flag without binding any data. invalidateAll raises the
 * flag and schedules a rebind, executeBindings lowers it, and hasPendingBindings reads it in
 * between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ActivityFileReceiveBindingImpl extends ActivityFileReceiveBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices run 1 to 7, one per view field, in the same order as the constructor parameters;
        // index 0 is not assigned.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llReceiving, 2);
        sViewsWithIds.put(R.id.llSuccess, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.tvTips, 7);
    }

    public long mDirtyFlags;

    public ActivityFileReceiveBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, LinearLayout llReceiving, LinearLayout llSuccess, RecyclerView rvList, SeekBar sbProgress, TextView tvCount, TextView tvTips) {
        super(_bindingComponent, _root, ivBack, llReceiving, llSuccess, rvList, sbProgress, tvCount, tvTips);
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

    /**
     * Returns true for every variable id and stores nothing, since the class holds no variables.
     */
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
        // Called after the synchronized block ends, so the lock is not held while the library
        // schedules the rebind.
        requestRebind();
    }
}

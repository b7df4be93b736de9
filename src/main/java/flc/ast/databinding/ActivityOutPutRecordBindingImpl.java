/*
 * Concrete binding that passes its three views up unchanged and keeps only a dirty mark.
 * invalidateAll sets the mark to 1 and requests a rebind, executeBindings resets it to 0 without
 * touching any view, and hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivityOutPutRecordBindingImpl extends ActivityOutPutRecordBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 3 follow the same order as the constructor's view arguments.
        sViewsWithIds.put(R.id.llDefault, 1);
        sViewsWithIds.put(R.id.rvApk, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    /**
     * Zero on creation, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivityOutPutRecordBindingImpl(DataBindingComponent _bindingComponent, View _root, LinearLayout llDefault, RecyclerView rvApk, TextView tvTitle) {
        super(_bindingComponent, _root, llDefault, rvApk, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never triggers a rebind.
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

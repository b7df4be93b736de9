/*
 * Concrete binding for the new-files list that passes its views to the parent and keeps a minimal
 * rebind state. No layout expressions are evaluated: invalidateAll marks the binding dirty and
 * asks for a rebind, executeBindings only clears the mark, and hasPendingBindings reports whether
 * the mark is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivityNewFileBindingImpl extends ActivityNewFileBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 is the llEdit view, which the parent class exposes as mLlEdit; llCheck at index
        // 4 likewise becomes mLlCheck.
        sViewsWithIds.put(R.id.llEdit, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.llCheck, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvSelectAll, 6);
        sViewsWithIds.put(R.id.rvDocList, 7);
        sViewsWithIds.put(R.id.llDefault, 8);
        sViewsWithIds.put(R.id.llIntervalSelect, 9);
        sViewsWithIds.put(R.id.tvInterval, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
        sViewsWithIds.put(R.id.tvShare, 12);
        sViewsWithIds.put(R.id.tvInfo, 13);
        sViewsWithIds.put(R.id.tvRename, 14);
    }

    /**
     * Starts at 0, so a fresh binding reports no pending bindings until invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags;

    public ActivityNewFileBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivEdit, LinearLayout llDefault, LinearLayout llIntervalSelect, LinearLayout mLlCheck, LinearLayout mLlEdit, RecyclerView rvDocList, TextView tvCancel, TextView tvDelete, TextView tvInfo, TextView tvInterval, TextView tvRename, TextView tvSelectAll, TextView tvShare, TextView tvTitle) {
        super(_bindingComponent, _root, ivEdit, llDefault, llIntervalSelect, mLlCheck, mLlEdit, rvDocList, tvCancel, tvDelete, tvInfo, tvInterval, tvRename, tvSelectAll, tvShare, tvTitle);
    }

    /**
     * There are no expressions to apply, so a rebind only resets the dirty mark to 0.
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

    /**
     * Returns true for any id without storing the value.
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
        // Called after the synchronized block ends, once the mark is already 1.
        requestRebind();
    }
}

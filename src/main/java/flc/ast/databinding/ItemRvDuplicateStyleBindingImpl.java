/*
 * Concrete binding for the preview row whose views come in ready-made through the constructor; it
 * runs no binding expressions. The only state is mDirtyFlags: invalidateAll sets it and schedules
 * a rebind, executeBindings resets it, and hasPendingBindings tests it, each under this object's
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvDuplicateStyleBindingImpl extends ItemRvDuplicateStyleBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPath, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
    }

    /**
     * Zero after construction, because the constructor does not invalidate, so hasPendingBindings
     * stays false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemRvDuplicateStyleBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivImg, TextView tvName, TextView tvPath, TextView tvSize) {
        super(_bindingComponent, _root, ivImg, tvName, tvPath, tvSize);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable can report a change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Claims every variable id as handled without keeping the value.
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
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }
}

/*
 * Audio row binding with no bound variables that only tracks a dirty flag: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports it under
 * the same monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvAudioStyle1BindingImpl extends ItemRvAudioStyle1Binding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The single mapped id ivSelector takes slot 1, matching the constructor's only view
        // parameter.
        sViewsWithIds.put(R.id.ivSelector, 1);
    }

    /**
     * Defaults to 0 and the constructor never invalidates, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemRvAudioStyle1BindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView selector) {
        super(_bindingComponent, _root, 0, selector);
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

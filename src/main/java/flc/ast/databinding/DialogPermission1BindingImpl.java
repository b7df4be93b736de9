/*
 * Tracks a pending rebind in mDirtyFlags and does nothing else with its two ImageViews.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under this object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class DialogPermission1BindingImpl extends DialogPermission1Binding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to indices 1 to 3 in put order; a lookup for an id not listed returns 0.
        sViewsWithIds.put(R.id.id_7f0901ae, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }

    public long mDirtyFlags;

    public DialogPermission1BindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, firstImage, secondImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is reported as needing no rebind.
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

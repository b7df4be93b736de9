/*
 * Holds a single dirty flag for its two ImageViews. invalidateAll sets the flag to 1 and schedules
 * a rebind, executeBindings sets it back to 0 without touching any view, and hasPendingBindings
 * compares it with 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class DialogPermission2BindingImpl extends DialogPermission2Binding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 3 follow the put order; SparseIntArray.get on an unlisted id gives 0.
        sViewsWithIds.put(R.id.id_7f0901ae, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }

    public long mDirtyFlags;

    public DialogPermission2BindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        // Shares the monitor of the synchronized blocks below, so it never reads a value that is
        // only partly updated.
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

/*
 * Keeps only a pending-rebind flag for its two ImageViews. invalidateAll marks it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it, with every access made under
 * this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class DialogPermission3BindingImpl extends DialogPermission3Binding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids become indices 1 to 3 in put order; any id not put here reads as 0.
        sViewsWithIds.put(R.id.id_7f0901ae, 1);
        sViewsWithIds.put(R.id.id_7f0901c2, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }

    public long mDirtyFlags;

    public DialogPermission3BindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, firstImage, secondImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is all a rebind does, so the views keep whatever state other code gave
            // them.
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

/*
 * Its two ImageViews are held by the superclass, and this class tracks only a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under this object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class DialogPermissionCameraBindingImpl extends DialogPermissionCameraBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices run 1 to 3 in put order, and a SparseIntArray get on any unlisted id returns 0.
        sViewsWithIds.put(R.id.id_7f0901ae, 1);
        sViewsWithIds.put(R.id.id_7f0901c2, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }

    public long mDirtyFlags;

    public DialogPermissionCameraBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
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
        return mDirtyFlags != 0L;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the flag is set and the lock is released, so the scheduled
        // rebind sees pending work.
        requestRebind();
    }
}

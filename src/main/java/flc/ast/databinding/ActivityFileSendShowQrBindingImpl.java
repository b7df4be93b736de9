/*
 * Concrete binding whose only state is a dirty flag. invalidateAll marks the flag and requests a
 * rebind, executeBindings clears it, and the other overrides handle no variables or observed
 * fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ActivityFileSendShowQrBindingImpl extends ActivityFileSendShowQrBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three ids take indices 1 to 3 in constructor order.
        sViewsWithIds.put(R.id.ivQrCode, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvMyService, 3);
    }

    public long mDirtyFlags;

    public ActivityFileSendShowQrBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivQrCode, TextView tvBack, TextView tvMyService) {
        super(_bindingComponent, _root, ivQrCode, tvBack, tvMyService);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Always false, because with no observed fields no field change can call for a rebind.
     */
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

    /**
     * The flag is written under the lock first, and requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

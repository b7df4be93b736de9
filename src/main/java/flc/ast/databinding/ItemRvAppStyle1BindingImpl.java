/*
 * Row binding that binds no layout data and only tracks a dirty flag: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero, all under the object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvAppStyle1BindingImpl extends ItemRvAppStyle1Binding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 line up with the alphabetical constructor order icon, pathLabel, selector,
        // sizeLabel, titleLabel.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.pathLabel, 2);
        sViewsWithIds.put(R.id.selector, 3);
        sViewsWithIds.put(R.id.sizeLabel, 4);
        sViewsWithIds.put(R.id.titleLabel, 5);
    }

    /**
     * Defaults to 0 and the constructor never invalidates, so no rebind is pending until
     * invalidateAll is called.
     */
    public long mDirtyFlags;

    public ItemRvAppStyle1BindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView icon, TextView pathLabel, ImageView selector, TextView sizeLabel, TextView titleLabel) {
        super(_bindingComponent, _root, icon, pathLabel, selector, sizeLabel, titleLabel);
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

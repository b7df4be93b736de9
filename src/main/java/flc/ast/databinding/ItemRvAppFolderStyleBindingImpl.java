/*
 * Row binding that binds no data and only tracks a dirty flag under the object's monitor:
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvAppFolderStyleBindingImpl extends ItemRvAppFolderStyleBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 4 in the same order as the constructor's ivIcon, tvName,
        // tvPackageName and tvSize parameters.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPackageName, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
    }

    /**
     * Starts at 0 because the constructor never invalidates, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemRvAppFolderStyleBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivIcon, TextView tvName, TextView tvPackageName, TextView tvSize) {
        super(_bindingComponent, _root, ivIcon, tvName, tvPackageName, tvSize);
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

/*
 * Holds no view references of its own and tracks a pending rebind with one flag, while a static
 * table lists six layout ids. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import buch.jjhey.mnge.R;

public class ActivityPermissionManagerBindingImpl extends ActivityPermissionManagerBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices run 1 to 6 in the order the ids are put; SparseIntArray.get returns 0 for an id
        // not listed.
        sViewsWithIds.put(R.id.ivTitleBack, 1);
        sViewsWithIds.put(R.id.id_7f090531, 2);
        sViewsWithIds.put(R.id.id_7f0901b3, 3);
        sViewsWithIds.put(R.id.id_7f0901c5, 4);
        sViewsWithIds.put(R.id.id_7f0901af, 5);
        sViewsWithIds.put(R.id.id_7f0901bd, 6);
    }

    public long mDirtyFlags;

    /**
     * Unlike the other bindings here, this one takes the local field count from its caller instead
     * of fixing it at 0; onFieldChange still reports no change.
     */
    public ActivityPermissionManagerBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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

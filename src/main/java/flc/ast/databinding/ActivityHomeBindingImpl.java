/*
 * Concrete binding whose bookkeeping is a single dirty flag. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flContainer, 1);
        // The TextView indices do not follow constructor order: tvTransfer is 2 and tvData is 5,
        // although tvData comes first among the constructor's TextViews.
        sViewsWithIds.put(R.id.tvTransfer, 2);
        sViewsWithIds.put(R.id.tvFile, 3);
        sViewsWithIds.put(R.id.tvSend, 4);
        sViewsWithIds.put(R.id.tvData, 5);
    }

    public long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent _bindingComponent, View _root, FrameLayout flContainer, TextView tvData, TextView tvFile, TextView tvSend, TextView tvTransfer) {
        super(_bindingComponent, _root, flContainer, tvData, tvFile, tvSend, tvTransfer);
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

    /**
     * Any id and value are accepted and discarded, and the result is true either way.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0L;
    }

    /**
     * After this call, hasPendingBindings returns true until executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

/*
 * Concrete binding with no data variables, only a dirty flag. invalidateAll sets the flag to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivityFileSearchBindingImpl extends ActivityFileSearchBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each of the six view ids to an index from 1 to 6 in constructor order; the table is
        // filled once at class load.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.tvSend, 6);
    }

    public long mDirtyFlags;

    public ActivityFileSearchBindingImpl(DataBindingComponent _bindingComponent, View _root, EditText etSearch, ImageView ivBack, ImageView ivSearch, RecyclerView rvList, TextView tvNoData, TextView tvSend) {
        // Supplies 0 as the observed-field count, so the binding registers no observable fields.
        super(_bindingComponent, _root, 0, etSearch, ivBack, ivSearch, rvList, tvNoData, tvSend);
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

    /**
     * Locks the same instance as the flag writes, so a caller sees the flag either before or after
     * invalidateAll's write, never mid-update.
     */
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

/*
 * Concrete query-screen binding that forwards its five views to the parent and tracks one dirty
 * mark. invalidateAll sets the mark and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivityQueryFileBindingImpl extends ActivityQueryFileBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The back control sits under the id ivBack at index 1, while its field is named backView;
        // the other ids match their field names.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.bgLayout, 2);
        sViewsWithIds.put(R.id.noDataText, 3);
        sViewsWithIds.put(R.id.queryEdit, 4);
        sViewsWithIds.put(R.id.recycleList, 5);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public ActivityQueryFileBindingImpl(DataBindingComponent _bindingComponent, View _root, View backView, LinearLayout bgLayout, TextView noDataText, EditText queryEdit, RecyclerView recycleList) {
        super(_bindingComponent, _root, backView, bgLayout, noDataText, queryEdit, recycleList);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled.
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

/*
 * Concrete transfer-record binding that forwards thirteen views to the parent with an
 * observed-field count of 0 and keeps one dirty mark. invalidateAll sets the mark to 1 and
 * requests a rebind, executeBindings resets it without touching a view, and hasPendingBindings
 * reads it under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivityTransferRecordBindingImpl extends ActivityTransferRecordBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 13 follow the ids' alphabetical order, which is also the constructor's
        // argument order.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.modifyLayout, 4);
        sViewsWithIds.put(R.id.notDataText, 5);
        sViewsWithIds.put(R.id.rbTab1, 6);
        sViewsWithIds.put(R.id.rbTab2, 7);
        sViewsWithIds.put(R.id.recycleList, 8);
        sViewsWithIds.put(R.id.searchEdit, 9);
        sViewsWithIds.put(R.id.tabOneView, 10);
        sViewsWithIds.put(R.id.tabTwoView, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
        sViewsWithIds.put(R.id.tvSelectAll, 13);
    }

    /**
     * Zero on creation, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivityTransferRecordBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivEdit, ImageView ivSearch, LinearLayout modifyLayout, TextView notDataText, TextView rbTab1, TextView rbTab2, RecyclerView recycleList, EditText searchEdit, View tabOneView, View tabTwoView, TextView tvDelete, TextView tvSelectAll) {
        super(_bindingComponent, _root, 0, ivBack, ivEdit, ivSearch, modifyLayout, notDataText, rbTab1, rbTab2, recycleList, searchEdit, tabOneView, tabTwoView, tvDelete, tvSelectAll);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no fields, so it ignores every change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value, so no variable ever reaches the views.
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
        // Called outside the synchronized block, after the mark is already 1.
        requestRebind();
    }
}

/*
 * Concrete binding for ActivityLocalFileBinding that keeps only a dirty flag. invalidateAll raises
 * the flag and asks for a rebind, executeBindings lowers it, hasPendingBindings reads it, and no
 * view is ever written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivityLocalFileBindingImpl extends ActivityLocalFileBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids are indexed 1 to 6 in this listing order, not constructor order: tvBack gets index
        // 1, although it is the fifth view parameter.
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.ivCopy, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.tvThird, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvFirst, 6);
    }

    public long mDirtyFlags;

    /**
     * Passes the six views in the base constructor's order; swapping two of the TextViews would
     * still compile but put views in the wrong fields.
     */
    public ActivityLocalFileBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivCopy, ImageView ivMore, RecyclerView rvList, TextView tvNoData, TextView tvBack, TextView tvAddress) {
        super(_bindingComponent, _root, ivCopy, ivMore, rvList, tvNoData, tvBack, tvAddress);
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

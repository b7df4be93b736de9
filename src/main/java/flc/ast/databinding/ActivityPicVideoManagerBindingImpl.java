/*
 * Concrete binding for the picture/video manager layout that forwards its fourteen views to the
 * parent and keeps one dirty mark. invalidateAll sets the mark and requests a rebind,
 * executeBindings clears it without updating any view, and hasPendingBindings reports it. Both
 * writes and the read hold this object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicVideoManagerBindingImpl extends ActivityPicVideoManagerBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices run from 1 to 14 in alphabetical order of the ids, which matches the
        // constructor's argument order.
        sViewsWithIds.put(R.id.ivEdit, 1);
        sViewsWithIds.put(R.id.llModify, 2);
        sViewsWithIds.put(R.id.rlEdit, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(R.id.tvInfo, 8);
        sViewsWithIds.put(R.id.tvInterval, 9);
        sViewsWithIds.put(R.id.tvNotData, 10);
        sViewsWithIds.put(R.id.tvRename, 11);
        sViewsWithIds.put(R.id.tvSelectAll, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
    }

    /**
     * Defaults to 0, so a new binding has nothing pending. invalidateAll sets it to 1 and
     * executeBindings resets it.
     */
    public long mDirtyFlags;

    public ActivityPicVideoManagerBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivEdit, LinearLayout llModify, RelativeLayout rlEdit, RelativeLayout rlTop, StkRecycleView rvList, TextView tvCancel, TextView tvDelete, TextView tvInfo, TextView tvInterval, TextView tvNotData, TextView tvRename, TextView tvSelectAll, TextView tvShare, TextView tvTitle) {
        super(_bindingComponent, _root, ivEdit, llModify, rlEdit, rlTop, rvList, tvCancel, tvDelete, tvInfo, tvInterval, tvNotData, tvRename, tvSelectAll, tvShare, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every change, because this layout observes no fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while discarding the value, so setting a variable never marks
        // the binding dirty.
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

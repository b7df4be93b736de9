/*
 * Concrete binding that adds dirty-flag bookkeeping on top of the inherited view fields.
 * invalidateAll sets the flag and asks the library to rebind, executeBindings clears it, and
 * hasPendingBindings reports it; none of these calls changes a view. A static table, filled once
 * when the class loads, maps layout view ids to binding indices.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ActivityFileAnalyseBindingImpl extends ActivityFileAnalyseBinding {

    // layout view ids mapped to their binding indices: tvBack 1, then each spinner and its mark
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvBack, 1);
        // Each ivFile id and its fwFile id take adjacent indices: ivFileN gets 2*(N-2) and fwFileN
        // the next one, so ivFile5 is 6 and fwFile5 is 7.
        sViewsWithIds.put(R.id.ivFile3, 2);
        sViewsWithIds.put(R.id.fwFile3, 3);
        sViewsWithIds.put(R.id.ivFile4, 4);
        sViewsWithIds.put(R.id.fwFile4, 5);
        sViewsWithIds.put(R.id.ivFile5, 6);
        sViewsWithIds.put(R.id.fwFile5, 7);
        sViewsWithIds.put(R.id.ivFile6, 8);
        sViewsWithIds.put(R.id.fwFile6, 9);
        sViewsWithIds.put(R.id.ivFile7, 10);
        sViewsWithIds.put(R.id.fwFile7, 11);
        sViewsWithIds.put(R.id.ivFile8, 12);
        sViewsWithIds.put(R.id.fwFile8, 13);
    }

    /**
     * Only 0 (nothing pending) and 1 (full rebind requested) are written, and the methods here
     * read and write it under the instance lock.
     */
    public long mDirtyFlags;

    public ActivityFileAnalyseBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView fwFile3, ImageView fwFile4, ImageView fwFile5, ImageView fwFile6, ImageView fwFile7, ImageView fwFile8, ImageView ivFile3, ImageView ivFile4, ImageView ivFile5, ImageView ivFile6, ImageView ivFile7, ImageView ivFile8, TextView tvBack) {
        super(_bindingComponent, _root, fwFile3, fwFile4, fwFile5, fwFile6, fwFile7, fwFile8, ivFile3, ivFile4, ivFile5, ivFile6, ivFile7, ivFile8, tvBack);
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
     * Accepts any variable id and keeps nothing, because this binding has no variable fields.
     */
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

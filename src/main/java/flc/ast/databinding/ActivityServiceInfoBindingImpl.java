/*
 * Its superclass exposes an ImageView, a StkRelativeLayout and three TextViews. The only mutable
 * state is mDirtyFlags, which invalidateAll, executeBindings and hasPendingBindings share under
 * this object's monitor, and a rebind only resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityServiceInfoBindingImpl extends ActivityServiceInfoBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids map to indices 1 to 5 in put order; SparseIntArray.get returns 0 for any other
        // id.
        sViewsWithIds.put(R.id.ivTitleBack, 1);
        sViewsWithIds.put(R.id.id_7f090531, 2);
        sViewsWithIds.put(R.id.id_7f09060a, 3);
        sViewsWithIds.put(R.id.id_7f090621, 4);
        sViewsWithIds.put(R.id.id_7f090620, 5);
    }

    public long mDirtyFlags;

    /**
     * The three TextViews share a type, so the order here is the only thing that ties each
     * argument to its field.
     */
    public ActivityServiceInfoBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView backImage, StkRelativeLayout eventContainer, TextView modelText, TextView memoryText, TextView versionText) {
        super(_bindingComponent, _root, backImage, eventContainer, modelText, memoryText, versionText);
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
            // A value of 1 marks a full invalidation; executeBindings sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

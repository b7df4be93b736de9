/*
 * Through its superclass, exposes six ImageViews, a CircleImageView, a StkRelativeLayout container
 * and two TextViews. Its only state is mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings tests it, each under this
 * object's monitor. A rebind writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ten ids map to indices 1 through 10; a SparseIntArray lookup of any other id returns 0.
        sViewsWithIds.put(R.id.ivTitleBack, 1);
        sViewsWithIds.put(R.id.id_7f090531, 2);
        sViewsWithIds.put(R.id.id_7f0901bc, 3);
        sViewsWithIds.put(R.id.id_7f090608, 4);
        sViewsWithIds.put(R.id.id_7f0901d1, 5);
        sViewsWithIds.put(R.id.id_7f0901ab, 6);
        sViewsWithIds.put(R.id.id_7f0901d0, 7);
        sViewsWithIds.put(R.id.id_7f0901c8, 8);
        sViewsWithIds.put(R.id.id_7f0901b5, 9);
        sViewsWithIds.put(R.id.id_7f090628, 10);
    }

    public long mDirtyFlags;

    /**
     * Passes the root and all ten views to the superclass in the order they are received.
     */
    public ActivityMineBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivMineAbout, ImageView ivMineBack, ImageView ivMineFeedback, CircleImageView ivMineHead, ImageView ivMinePrivacy, ImageView ivMineRecommend, ImageView ivMineSetting, StkRelativeLayout container, TextView tvMineName, TextView tvMineVersion) {
        super(_bindingComponent, _root, ivMineAbout, ivMineBack, ivMineFeedback, ivMineHead, ivMinePrivacy, ivMineRecommend, ivMineSetting, container, tvMineName, tvMineVersion);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field id means an observable change never marks this binding
        // dirty.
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
        // requestRebind runs after the lock is released, so the rebind is scheduled without
        // holding this object's monitor.
        requestRebind();
    }
}

/*
 * Keeps one dirty flag and nothing else. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. A rebind writes no
 * view property, and a field change never triggers one.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.RoundImageView;

public class ActivityCustomAboutBindingImpl extends ActivityCustomAboutBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A SparseIntArray keeps its keys sorted by id, and get on an id not put here returns 0,
        // which none of the indices 1 to 3 uses.
        sViewsWithIds.put(R.id.id_7f0905bf, 1);
        sViewsWithIds.put(R.id.id_7f0901d7, 2);
        sViewsWithIds.put(R.id.id_7f090633, 3);
    }

    public long mDirtyFlags;

    public ActivityCustomAboutBindingImpl(DataBindingComponent _bindingComponent, View _root, RoundImageView roundImage, TitleBar titleBar, TextView contentText) {
        super(_bindingComponent, _root, roundImage, titleBar, contentText);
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
        // The flag is set before the rebind is requested, so hasPendingBindings already reports
        // true while that rebind is waiting to run.
        requestRebind();
    }
}

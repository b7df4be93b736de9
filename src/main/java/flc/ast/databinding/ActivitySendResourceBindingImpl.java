/*
 * Through its superclass, exposes a RoundButton, a StkRelativeLayout, an ImageView, a
 * StkRecycleView and two TextViews. It keeps one dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. The binding itself updates
 * no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySendResourceBindingImpl extends ActivitySendResourceBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven ids take indices 1 to 7; ids missing from the table read back as 0.
        sViewsWithIds.put(R.id.ivFinish, 1);
        sViewsWithIds.put(R.id.id_7f090626, 2);
        sViewsWithIds.put(R.id.tvSelect, 3);
        sViewsWithIds.put(R.id.id_7f0900b5, 4);
        sViewsWithIds.put(R.id.id_7f09053d, 5);
        sViewsWithIds.put(R.id.id_7f09052f, 6);
        sViewsWithIds.put(R.id.ivSelect, 7);
    }

    public long mDirtyFlags;

    /**
     * The argument order mixes types (button, container, image, list, texts), so callers must
     * match it exactly; the two TextViews share a type and could be swapped without a compile
     * error.
     */
    public ActivitySendResourceBindingImpl(DataBindingComponent _bindingComponent, View _root, RoundButton confirmButton, StkRelativeLayout eventContainer, ImageView backImage, StkRecycleView recyclerView, TextView selectAllText, TextView titleText) {
        super(_bindingComponent, _root, confirmButton, eventContainer, backImage, recyclerView, selectAllText, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable field change ever schedules a rebind.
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
        // Setting the flag first means the rebind this call requests already sees a pending state.
        requestRebind();
    }
}

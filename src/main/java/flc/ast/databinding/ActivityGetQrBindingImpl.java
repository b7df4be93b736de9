/*
 * Lists seven view ids in a static table, while the superclass holds four view fields, and tracks
 * only whether a full rebind is pending. invalidateAll raises the flag and schedules work,
 * executeBindings lowers it, and onFieldChange never raises it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityGetQrBindingImpl extends ActivityGetQrBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take indices 1 to 7 in the order they are put; a SparseIntArray get on any other id
        // returns 0.
        sViewsWithIds.put(R.id.id_7f0901b7, 1);
        sViewsWithIds.put(R.id.id_7f090531, 2);
        sViewsWithIds.put(R.id.id_7f09011c, 3);
        sViewsWithIds.put(R.id.id_7f0901cb, 4);
        sViewsWithIds.put(R.id.id_7f090601, 5);
        sViewsWithIds.put(R.id.id_7f09060e, 6);
        sViewsWithIds.put(R.id.id_7f0900b5, 7);
    }

    public long mDirtyFlags;

    public ActivityGetQrBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView backImage, ImageView qrImage, StkRelativeLayout eventContainer, TextView infoText) {
        super(_bindingComponent, _root, backImage, qrImage, eventContainer, infoText);
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the same monitor that invalidateAll and hasPendingBindings
        // use, so a call from another thread sees the cleared value.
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
        // Synchronized, so this read sees the latest write from the guarded blocks; the value is 0
        // when nothing is pending and 1 after invalidateAll.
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

/*
 * Concrete binding for the search row that binds no data: the eleven views come in through the
 * constructor, and the class only tracks whether a rebind is pending. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, executeBindings sets it back to 0, and
 * hasPendingBindings reads it; all three hold this object's lock while touching the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvFileSearchStyleBindingImpl extends ItemRvFileSearchStyleBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids map to slots 1 through 11 in the same order as the parent's fields, and no id
        // here uses slot 0.
        sViewsWithIds.put(R.id.ivAudioSelector, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.ivImgSelector, 3);
        sViewsWithIds.put(R.id.llAudio, 4);
        sViewsWithIds.put(R.id.llImg, 5);
        sViewsWithIds.put(R.id.tvAudioDuration, 6);
        sViewsWithIds.put(R.id.tvAudioName, 7);
        sViewsWithIds.put(R.id.tvAudioSize, 8);
        sViewsWithIds.put(R.id.tvDuration, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvSize, 11);
    }

    /**
     * Zero after construction, since the constructor does not call invalidateAll, so no rebind is
     * pending at first.
     */
    public long mDirtyFlags;

    public ItemRvFileSearchStyleBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivAudioSelector, ImageView ivImg, ImageView ivImgSelector, LinearLayout llAudio, LinearLayout llImg, TextView tvAudioDuration, TextView tvAudioName, TextView tvAudioSize, TextView tvDuration, TextView tvName, TextView tvSize) {
        // Passes 0 as the local field count, so onFieldChange never has an observable to react to.
        super(_bindingComponent, _root, 0, ivAudioSelector, ivImg, ivImgSelector, llAudio, llImg, tvAudioDuration, tvAudioName, tvAudioSize, tvDuration, tvName, tvSize);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, but the value is not kept.
        return true;
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        // The synchronized modifier makes this read use the same monitor as the writes in
        // invalidateAll and executeBindings.
        return mDirtyFlags != 0L;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so this monitor is not held while the rebind is
        // requested.
        requestRebind();
    }
}

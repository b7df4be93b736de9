package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityGetQrBindingImpl extends ActivityGetQrBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This map is shared by all instances and filled once at class load. It has seven entries,
        // so indices run from 1 to 7. A repeated id would overwrite the earlier index.
        sViewsWithIds.put(2131296695, 1);
        sViewsWithIds.put(2131297585, 2);
        sViewsWithIds.put(2131296540, 3);
        sViewsWithIds.put(2131296715, 4);
        sViewsWithIds.put(2131297793, 5);
        sViewsWithIds.put(2131297806, 6);
        sViewsWithIds.put(2131296437, 7);
    }

    /**
     * Zero means no rebind is pending. Writes happen under this object's lock.
     */
    public long mDirtyFlags;

    public ActivityGetQrBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView backImage, ImageView qrImage, StkRelativeLayout eventContainer, TextView infoText) {
        super(_bindingComponent, _root, backImage, qrImage, eventContainer, infoText);
    }

    /**
     * This resets the pending state and nothing else. No view is updated during the pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * This always returns false, because no local field is registered to report changes.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The method is synchronized on the same monitor as the writes, so it sees the latest flag
     * value.
     */
    @Override
    public final synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0L;
    }

    /**
     * The flag is raised before requestRebind, so the queued pass and hasPendingBindings agree
     * that work is pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

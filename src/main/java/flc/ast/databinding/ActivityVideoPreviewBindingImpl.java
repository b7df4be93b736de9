/*
 * Concrete video preview binding that binds no layout data and only tracks a one-bit dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 follow the order of the ivShare, tvBack and videoPlayer constructor
        // parameters.
        sViewsWithIds.put(R.id.ivShare, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so no rebind is pending until
     * something invalidates.
     */
    public long mDirtyFlags;

    public ActivityVideoPreviewBindingImpl(DataBindingComponent _bindingComponent, View _root, View ivShare, View tvBack, StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, ivShare, tvBack, videoPlayer);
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
        // Stores nothing and returns true for every id, so a set call always reports success.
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

/*
 * Its superclass holds fifteen views: six ImageViews, three LinearLayouts, a StkRelativeLayout and
 * five TextViews, while a static table maps fifteen layout ids to indices 1 to 15. Rebind state is
 * one long flag guarded by this object's monitor. invalidateAll sets it and requests a rebind,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySendFileBindingImpl extends ActivitySendFileBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices follow the order of the puts, 1 to 15; if two R.id constants had the same value,
        // the later put would replace the earlier index.
        sViewsWithIds.put(R.id.ivTitleBack, 1);
        sViewsWithIds.put(R.id.id_7f090531, 2);
        sViewsWithIds.put(R.id.id_7f09061b, 3);
        sViewsWithIds.put(R.id.id_7f09061c, 4);
        sViewsWithIds.put(R.id.llMailList, 5);
        sViewsWithIds.put(R.id.flMailVisit, 6);
        sViewsWithIds.put(R.id.id_7f090607, 7);
        sViewsWithIds.put(R.id.llPicture, 8);
        sViewsWithIds.put(R.id.flPicture, 9);
        sViewsWithIds.put(R.id.id_7f090612, 10);
        sViewsWithIds.put(R.id.llVideo, 11);
        sViewsWithIds.put(R.id.flVideo, 12);
        sViewsWithIds.put(R.id.id_7f090629, 13);
        sViewsWithIds.put(R.id.ivCreateQr, 14);
        sViewsWithIds.put(R.id.tvStart, 15);
    }

    public long mDirtyFlags;

    /**
     * The fifteen views are grouped by type, not by where they sit in the layout, and go to the
     * superclass in exactly this order.
     */
    public ActivitySendFileBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView backImage, ImageView contactSelectImage, ImageView createQrImage, ImageView pictureSelectImage, ImageView startImage, ImageView videoSelectImage, LinearLayout contactLayout, LinearLayout pictureLayout, LinearLayout videoLayout, StkRelativeLayout eventContainer, TextView contactCountText, TextView pictureCountText, TextView totalSizeText, TextView itemCountText, TextView videoCountText) {
        super(_bindingComponent, _root, backImage, contactSelectImage, createQrImage, pictureSelectImage, startImage, videoSelectImage, contactLayout, pictureLayout, videoLayout, eventContainer, contactCountText, pictureCountText, totalSizeText, itemCountText, videoCountText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so after a rebind hasPendingBindings returns false until the
            // next invalidateAll.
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
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // object's lock.
        requestRebind();
    }
}

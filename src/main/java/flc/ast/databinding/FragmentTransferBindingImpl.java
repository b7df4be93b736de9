/*
 * Looks up nine views under a NestedScrollView root and passes them to the FragmentTransferBinding
 * superclass: an ImageView, a LinearLayout, two StkLinearLayouts, a SeekBar and four TextViews.
 * The constructor maps the tree into ten slots, casts them in the superclass argument order,
 * retags the root and requests a rebind. That rebind only resets the dirty flags, since no
 * variables or observed fields exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {

    // view ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and nine ids fill slots 1 to 9, so mapBindings is asked for 10
        // entries.
        sViewsWithIds.put(R.id.llBg, 1);
        sViewsWithIds.put(R.id.ivMine, 2);
        sViewsWithIds.put(R.id.tvBrand, 3);
        sViewsWithIds.put(R.id.tvModel, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvPercent, 6);
        sViewsWithIds.put(R.id.tvAll, 7);
        sViewsWithIds.put(R.id.llOldService, 8);
        sViewsWithIds.put(R.id.llNewService, 9);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: llNewService (slot 9) is passed before llOldService
        // (slot 8), and the four TextViews read slots 7, 3, 4 and 6 in turn.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (StkLinearLayout) bindings[9]
                , (StkLinearLayout) bindings[8]
                , (SeekBar) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that invalidateAll requests; it touches no views and just zeroes the
     * flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

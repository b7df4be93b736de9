/*
 * Collects fourteen views of a LinearLayout-rooted layout and passes them to the
 * FragmentSendBinding superclass: a search field, seven ImageViews, three LinearLayouts, a
 * RecyclerView, a FrameLayout and a StkTextView. mapBindings fills fifteen slots by id, and the
 * private constructor casts them into the superclass argument order. The root is then retagged and
 * a rebind requested. No variables or observed fields exist, so rebinding only clears the dirty
 * flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import stark.common.basic.view.StkTextView;

public class FragmentSendBindingImpl extends FragmentSendBinding {

    // view ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Fourteen ids take slots 1 to 14 and the root takes slot 0, matching the size 15 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.llBg, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.ivRecord, 4);
        sViewsWithIds.put(R.id.ivMine, 5);
        sViewsWithIds.put(R.id.rvTab, 6);
        sViewsWithIds.put(R.id.flFragment, 7);
        sViewsWithIds.put(R.id.llDef, 8);
        sViewsWithIds.put(R.id.ivTransfer, 9);
        sViewsWithIds.put(R.id.ivReceiver1, 10);
        sViewsWithIds.put(R.id.rlModify, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.tvSend, 13);
        sViewsWithIds.put(R.id.ivSend, 14);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven ImageView arguments share one type, so only slot indices tell them apart. The
        // third argument reads slot 12 (ivClose) and the fourth reads slot 5 (ivMine). A swapped
        // index would compile and run but attach the wrong image.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[14]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[6]
                , (StkTextView) bindings[13]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks the root with this binding once its mapping tag has been cleared.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

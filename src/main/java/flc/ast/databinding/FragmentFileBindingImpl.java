/*
 * Fills FragmentFileBinding with the views of a NestedScrollView-rooted layout and holds no
 * variables or observed fields. mapBindings walks the tree into 26 slots keyed by the ids below.
 * The private constructor casts each slot into the superclass argument order, then the root is
 * tagged and a rebind requested. executeBindings only clears the dirty flags, so this class writes
 * nothing into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    // view ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twenty-five ids take slots 1 to 25 and the root takes slot 0, giving the array size 26
        // used below.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.llBg, 3);
        sViewsWithIds.put(R.id.llRam, 4);
        sViewsWithIds.put(R.id.tvResidue, 5);
        // The SeekBar slots are 6 and 10 to 15: slot 6 becomes progressBar, and slots 10 to 15
        // become progressBar1 to progressBar6 in turn.
        sViewsWithIds.put(R.id.sbProgress, 6);
        sViewsWithIds.put(R.id.flFileAnalyser, 7);
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.ivMine, 9);
        sViewsWithIds.put(R.id.sbProgress1, 10);
        sViewsWithIds.put(R.id.sbProgress2, 11);
        sViewsWithIds.put(R.id.sbProgress3, 12);
        sViewsWithIds.put(R.id.sbProgress4, 13);
        sViewsWithIds.put(R.id.sbProgress5, 14);
        sViewsWithIds.put(R.id.sbProgress6, 15);
        sViewsWithIds.put(R.id.tvUse, 16);
        // tvProgress (slot 17), tvResidue (slot 5) and tvUse (slot 16) feed progressText,
        // residueText and useText, the last three arguments.
        sViewsWithIds.put(R.id.tvProgress, 17);
        sViewsWithIds.put(R.id.rvList, 18);
        sViewsWithIds.put(R.id.rlEvent1, 19);
        sViewsWithIds.put(R.id.llPic, 20);
        sViewsWithIds.put(R.id.llVideo, 21);
        sViewsWithIds.put(R.id.llAudio, 22);
        sViewsWithIds.put(R.id.llFile, 23);
        sViewsWithIds.put(R.id.llApp, 24);
        sViewsWithIds.put(R.id.rlEvent5, 25);
    }

    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The first argument, searchEdit, reads slot 1
        // (etSearch), while mineImage reads slot 9 (ivMine) and listView reads slot 18 (rvList). A
        // wrong slot index fails with ClassCastException only when the types differ.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (StkLinearLayout) bindings[24]
                , (StkLinearLayout) bindings[22]
                , (LinearLayout) bindings[3]
                , (StkLinearLayout) bindings[23]
                , (StkLinearLayout) bindings[20]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (StkLinearLayout) bindings[21]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[25]
                , (RecyclerView) bindings[18]
                , (SeekBar) bindings[6]
                , (SeekBar) bindings[10]
                , (SeekBar) bindings[11]
                , (SeekBar) bindings[12]
                , (SeekBar) bindings[13]
                , (SeekBar) bindings[14]
                , (SeekBar) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Runs after the mapping tag is cleared, so the root carries this binding instead of that
        // marker.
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

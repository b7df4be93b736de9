/*
 * Maps the views of a SmartRefreshLayout-rooted layout into FragmentDataBinding's fields and keeps
 * no variables or observed fields. mapBindings fills an eight-slot array by id. The private
 * constructor reorders those slots into the superclass arguments, then tags the root and requests
 * a first rebind, which only resets the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentDataBindingImpl extends FragmentDataBinding {

    // view ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this order, not the superclass argument order, and the constructor
        // reorders them; for example, ivCover sits in slot 5 yet is the first view argument,
        // coverImage.
        sViewsWithIds.put(R.id.llBg, 1);
        sViewsWithIds.put(R.id.rvTab, 2);
        sViewsWithIds.put(R.id.ivMine, 3);
        sViewsWithIds.put(R.id.rlEvent1, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.rlEvent5, 7);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself fills slot 0, so bindings[0] becomes refreshLayout, which is why the tag
        // below is cleared through that field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[7]
                , (StkRecycleView) bindings[6]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[0]
        );
        // Drops the marker tag the root carried for mapping, after which setRootTag links this
        // binding to the root view.
        refreshLayout.setTag(null);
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

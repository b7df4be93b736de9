/*
 * Binds the duplicate-file layout to its parent's list, back, select-all, delete and info views.
 * mapBindings fills an array from the static id table, and the private constructor casts the
 * entries into the parent's parameter order. A dirty flag marks whether a pass is pending;
 * construction sets it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDuplicateFileBindingImpl extends ActivityDuplicateFileBinding 
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray duplicateFileViewIds = new android.util.SparseIntArray();

    /**
     * -1 until the constructor's invalidateAll stores 1; executeBindings later resets it to 0.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static 
    {
        // Five ids take slots 1 to 5 and the root takes slot 0, giving the size of 6.
        duplicateFileViewIds.put(R.id.tvBack, 1);
        duplicateFileViewIds.put(R.id.tvSelectAll, 2);
        duplicateFileViewIds.put(R.id.rvList, 3);
        duplicateFileViewIds.put(R.id.tvDelete, 4);
        duplicateFileViewIds.put(R.id.tvInfo, 5);
    }

    public ActivityDuplicateFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // Because super needs the views, the array is built first and passed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, duplicateFileViewIds));
    }

    private ActivityDuplicateFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // rvList at index 3 comes first and tvSelectAll at index 2 comes last. Indices must agree
        // with the id table, or a cast throws or two TextViews swap places.
        super(bindingComponent, root, 0, (StkRecycleView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from its root view.
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override    public void invalidateAll() 
    {
        synchronized(this) 
        {
            // Nonzero means a pass is pending, and 1 is the only bit used.
            mDirtyFlags = 1L;
        }
        // Schedules a later pass that ends in executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override    public boolean hasPendingBindings() 
    {
        synchronized(this) 
        {
            if (mDirtyFlags != 0) 
            {
                // Checked under the lock so that a write from another thread is seen.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  
    {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override    public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // Zero local fields means there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() 
    {
        synchronized(this) 
        {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
}

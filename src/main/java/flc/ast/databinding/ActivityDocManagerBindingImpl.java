/*
 * Binds the document-manager layout to fourteen fields of its parent: a top bar, an edit bar, a
 * list, an empty-state text and a row of modify actions. mapBindings fills a 15-slot array from
 * the static id table, and the private constructor casts each slot into the parent's parameter
 * order. A dirty flag is set on construction and cleared by executeBindings, which updates no
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDocManagerBindingImpl extends ActivityDocManagerBinding 
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray docManagerViewIds = new android.util.SparseIntArray();

    /**
     * -1 at declaration, 1 after the constructor's invalidateAll, and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static 
    {
        // Fourteen ids fill slots 1 to 14 and the root fills slot 0, so the size is 15.
        docManagerViewIds.put(R.id.rlTop, 1);
        docManagerViewIds.put(R.id.tvTitle, 2);
        docManagerViewIds.put(R.id.ivEdit, 3);
        docManagerViewIds.put(R.id.rlEdit, 4);
        docManagerViewIds.put(R.id.tvCancel, 5);
        docManagerViewIds.put(R.id.tvSelectAll, 6);
        docManagerViewIds.put(R.id.tvInterval, 7);
        docManagerViewIds.put(R.id.rvList, 8);
        docManagerViewIds.put(R.id.tvNotData, 9);
        docManagerViewIds.put(R.id.llModify, 10);
        docManagerViewIds.put(R.id.tvDelete, 11);
        docManagerViewIds.put(R.id.tvShare, 12);
        docManagerViewIds.put(R.id.tvInfo, 13);
        docManagerViewIds.put(R.id.tvRename, 14);
    }

    public ActivityDocManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // The array is built before super and passed through the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, docManagerViewIds));
    }

    private ActivityDocManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Order follows the parent's parameters, not the indices. For example, ivEdit at index 3
        // is first and tvTitle at index 2 is last, and the nine TextViews jump between 5, 11, 13,
        // 7, 9, 14, 6, 12 and 2. A slip either throws ClassCastException or silently swaps two
        // TextViews.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[10], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (StkRecycleView) bindings[8], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override    public void invalidateAll() 
    {
        synchronized(this) 
        {
            // Only bit 1 is ever used.
            mDirtyFlags = 1L;
        }
        // Defers the work to a scheduled pass that reaches executeBindings.
        requestRebind();
    }

    @Override    public boolean hasPendingBindings() 
    {
        synchronized(this) 
        {
            if (mDirtyFlags != 0) 
            {
                // Read under the same lock the writers take.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  
    {
        boolean variableSet = true;
            // Every id is answered with true, and nothing is kept.
            return variableSet;
    }

    @Override    public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() 
    {
        synchronized(this) 
        {
            // The pass only resets the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}

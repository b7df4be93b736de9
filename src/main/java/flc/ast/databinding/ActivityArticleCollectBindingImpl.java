/*
 * Binds the article-collect screen's inflated layout to typed view fields. A static id table tells
 * mapBindings which views to pull from the tree into an array, and the private constructor casts
 * them into the parent's fields. A dirty flag tracks whether a rebind is pending. Construction
 * marks the binding dirty and asks for a rebind; executeBindings only clears that flag, because
 * nothing here writes to the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityArticleCollectBindingImpl extends ActivityArticleCollectBinding 
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray articleCollectViewIds = new android.util.SparseIntArray();

    /**
     * Bit set of pending rebinds. It is -1 until the constructor's invalidateAll sets it to 1, and
     * 0 once executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static 
    {
        // Index 0 is kept for the root, so ids start at 1; four ids plus the root gives the array
        // size of 5 passed to mapBindings.
        articleCollectViewIds.put(R.id.llTop, 1);
        articleCollectViewIds.put(R.id.tvBack, 2);
        articleCollectViewIds.put(R.id.tvNotData, 3);
        articleCollectViewIds.put(R.id.rvList, 4);
    }

    public ActivityArticleCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // The views must be found before super can receive them, so the public constructor builds
        // the array and chains to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, articleCollectViewIds));
    }

    private ActivityArticleCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // The local field count of 0 means no observable fields are watched. Each index must match
        // the id table above, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (StkRecycleView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Leaves the new binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override    public void invalidateAll() 
    {
        synchronized(this) 
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override    public boolean hasPendingBindings() 
    {
        synchronized(this) 
        {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  
    {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override    public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() 
    {
        synchronized(this) 
        {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

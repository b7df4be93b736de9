/*
 * Binds the article-detail layout, including the browser view and the round icon, to the fields of
 * its abstract parent. mapBindings walks the inflated tree and places each view listed in the
 * static table at its index. The private constructor hands those views up in parameter order and
 * then marks everything dirty. The only state is the dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buch.jjhey.mnge.R;

import flc.ast.view.BrowserView;

import stark.common.basic.view.RoundImageView;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding 
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray articleDetailViewIds = new android.util.SparseIntArray();

    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll; 0 means no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static 
    {
        // Five ids fill slots 1 to 5, and the root takes slot 0, so mapBindings is given a size of
        // 6.
        articleDetailViewIds.put(R.id.ivBack, 1);
        articleDetailViewIds.put(R.id.wv_browser_view, 2);
        articleDetailViewIds.put(R.id.ivIcon, 3);
        articleDetailViewIds.put(R.id.tvTitle, 4);
        articleDetailViewIds.put(R.id.tvCollect, 5);
    }

    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // mapBindings has to run before super, so its result is handed to the private constructor
        // as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, articleDetailViewIds));
    }

    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Index order differs from parameter order: iconImage is bindings[3] but tvCollect is
        // bindings[5]. A wrong index either throws ClassCastException or swaps two views of the
        // same type.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RoundImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (BrowserView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so a lookup from the root view returns it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override    public void invalidateAll() 
    {
        synchronized(this) 
        {
            // Any nonzero value counts as pending, so 1 alone is enough to force a full pass.
            mDirtyFlags = 1L;
        }
        // Schedules a later pass that ends in executeBindings, rather than running it immediately.
        requestRebind();
    }

    @Override    public boolean hasPendingBindings() 
    {
        synchronized(this) 
        {
            // The read is taken under the same lock as the writes, so it sees changes made on
            // another thread.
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
            // Accepts any variable id with true and stores no value.
            return variableSet;
    }

    @Override    public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // With zero local fields nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() 
    {
        synchronized(this) 
        {
            // No view is written; resetting the flag is what marks the pass as done.
            mDirtyFlags = 0;
        }
    }
}

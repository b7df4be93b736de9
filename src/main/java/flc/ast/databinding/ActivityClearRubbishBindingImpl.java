/*
 * Binds the rubbish-clearing layout, whose root is a NestedScrollView and not a LinearLayout, to
 * its parent's fields. mapBindings uses the static id table to fill a 12-slot array. The private
 * constructor casts each slot into the parent's parameter order and clears the root's tag. A dirty
 * flag then tracks a single pending pass, which only resets the flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import buch.jjhey.mnge.R;

import com.airbnb.lottie.LottieAnimationView;

import stark.common.basic.view.StkTextView;

public class ActivityClearRubbishBindingImpl extends ActivityClearRubbishBinding 
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray clearRubbishViewIds = new android.util.SparseIntArray();

    /**
     * -1 initially, then 1 after the constructor's invalidateAll, and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static 
    {
        // Eleven ids take slots 1 to 11 and the root takes slot 0, giving the size of 12.
        clearRubbishViewIds.put(R.id.llBg, 1);
        clearRubbishViewIds.put(R.id.tvTitle, 2);
        clearRubbishViewIds.put(R.id.rlEv1Container, 3);
        clearRubbishViewIds.put(R.id.checkView, 4);
        clearRubbishViewIds.put(R.id.llStart, 5);
        clearRubbishViewIds.put(R.id.tvProgress, 6);
        clearRubbishViewIds.put(R.id.sbProgress, 7);
        clearRubbishViewIds.put(R.id.llEnd, 8);
        clearRubbishViewIds.put(R.id.tvCountDesc, 9);
        clearRubbishViewIds.put(R.id.tvBack, 10);
        clearRubbishViewIds.put(R.id.rlEv5Container, 11);
    }

    public ActivityClearRubbishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // mapBindings must finish before super, so its array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, clearRubbishViewIds));
    }

    private ActivityClearRubbishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // checkView at index 4 is cast to LottieAnimationView and passed first. rlEv1Container at
        // index 3 and rlEv5Container at index 11 fill the two RelativeLayout parameters. Any index
        // that disagrees with the id table throws ClassCastException.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (RelativeLayout) bindings[3], (RelativeLayout) bindings[11], (SeekBar) bindings[7], (StkTextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[2]);

        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores the binding on the root view for later lookup.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override    public void invalidateAll() 
    {
        synchronized(this) 
        {
            // Only bit 1 is used; nonzero means a pass is pending.
            mDirtyFlags = 1L;
        }
        // Defers the work to a scheduled pass that ends in executeBindings.
        requestRebind();
    }

    @Override    public boolean hasPendingBindings() 
    {
        synchronized(this) 
        {
            // Read under the lock so that a write from another thread is visible here.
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
            // Every id gets true, and nothing is stored.
            return variableSet;
    }

    @Override    public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // With zero local fields there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() 
    {
        synchronized(this) 
        {
            // The pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}

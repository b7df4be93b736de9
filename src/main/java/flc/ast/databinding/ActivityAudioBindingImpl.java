/*
 * Binds the audio-picker layout to its parent's view fields. A static id table drives mapBindings,
 * which fills an array with index 0 holding the root. The private constructor casts the array
 * entries into the parent's parameters. After that, a single dirty flag is set by invalidateAll
 * and cleared by executeBindings, which touches no views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buch.jjhey.mnge.R;

import stark.common.basic.view.StkTextView;

public class ActivityAudioBindingImpl extends ActivityAudioBinding 
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray audioViewIds = new android.util.SparseIntArray();

    /**
     * -1 before construction finishes; invalidateAll then sets it to 1, and executeBindings sets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static 
    {
        // Five ids in slots 1 to 5 plus the root in slot 0 gives the array size of 6.
        audioViewIds.put(R.id.tvBack, 1);
        audioViewIds.put(R.id.rvList, 2);
        audioViewIds.put(R.id.tvNotData, 3);
        audioViewIds.put(R.id.tvSelectAll, 4);
        audioViewIds.put(R.id.tvConfirm, 5);
    }

    public ActivityAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // Chaining to the private constructor lets the views be found before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, audioViewIds));
    }

    private ActivityAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // rvList sits at index 2 but is the first view argument, so argument order does not follow
        // index order; a mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1], (StkTextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Lets this binding be retrieved later from the root view.
        setRootTag(root);
        // Makes the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override    public void invalidateAll() 
    {
        synchronized(this) 
        {
            // 1 is the only bit used; any nonzero value means a rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override    public boolean hasPendingBindings() 
    {
        synchronized(this) 
        {
            // Synchronized with the writers so that a flag set on another thread is read
            // correctly.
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
            // Reports success for every id without storing anything.
            return variableSet;
    }

    @Override    public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() 
    {
        synchronized(this) 
        {
            // The pass only resets the flag, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the tab row. The public constructor has ViewDataBinding.mapBindings walk
 * the root view and fill a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2
 * are the views whose ids sViewsWithIds maps to those indexes. Those views then go to the abstract
 * parent. No variables are stored, so the dirty flag is the only state: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvDataTabStyleBindingImpl extends ItemRvDataTabStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll runs; 1 means dirty and 0 clean.
     */
    public long mDirtyFlags = -1;

    static {
        // Indexes 1 and 2 are the array slots mapBindings fills for these ids, and the private
        // constructor reads them back as bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.vIndicator, 2);
    }

    public ItemRvDataTabStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRvDataTabStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

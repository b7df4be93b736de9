/*
 * Binds a LinearLayout-rooted transfer record row with a date text, a description text and a
 * nested list, without data variables. Construction maps the views and marks the binding dirty,
 * and the rebind clears that mark without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvTransferRecordStyleBindingImpl extends ItemRvTransferRecordStyleBinding  {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true from the start, and invalidateAll then narrows it
     * to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.tvDate, 1);
        viewIndexes.put(R.id.tvDesc, 2);
        viewIndexes.put(R.id.rvList, 3);
    }

    public ItemRvTransferRecordStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private ItemRvTransferRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested list in slot 3 is passed first, ahead of the date text (slot 1) and the
        // description text (slot 2).
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set and outside the lock, so the rebind it schedules finds the
        // flag already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

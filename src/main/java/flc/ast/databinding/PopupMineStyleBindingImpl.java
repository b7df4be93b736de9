/*
 * Builds the mine-menu popup binding. mapBindings collects the root LinearLayout and six
 * StkRelativeLayout rows into a seven-slot array, and the rows are passed to PopupMineStyleBinding
 * in its parameter order. The dirty-flag methods follow one cycle: invalidateAll sets dirtyFlags
 * to 1 and asks for a rebind, hasPendingBindings reports true while the flag is nonzero, and
 * executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class PopupMineStyleBindingImpl extends PopupMineStyleBinding  {

    /**
     * The constructor reads these slot numbers back by number, so any change to a slot here must
     * be matched in the casts below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUserCenter, 1);
        sViewsWithIds.put(R.id.rlSetting, 2);
        sViewsWithIds.put(R.id.rlUserDeal, 3);
        sViewsWithIds.put(R.id.rlPolicy, 4);
        sViewsWithIds.put(R.id.rlFeedback, 5);
        sViewsWithIds.put(R.id.rlContactUs, 6);
    }

    public PopupMineStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PopupMineStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rlContactUs is slot 6, so bindings[6] is the first argument and becomes the
        // rlContactUs field.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[6]
            , (StkRelativeLayout) bindings[5]
            , (StkRelativeLayout) bindings[4]
            , (StkRelativeLayout) bindings[2]
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the sort popup binding. mapBindings walks the root view and fills seven slots: the root
 * LinearLayout at 0, the rgMode group at 1, its three radio buttons at 2 to 4, and the cancel and
 * confirm views at 5 and 6. The constructor passes these to PopupSortStyleBinding, tags the root
 * and marks one rebind pending. No variables or observed fields exist, so executeBindings only
 * resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.StkTextView;

public class PopupSortStyleBindingImpl extends PopupSortStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgMode, 1);
        sViewsWithIds.put(R.id.rbName, 2);
        sViewsWithIds.put(R.id.rbDate, 3);
        sViewsWithIds.put(R.id.rbSize, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    public PopupSortStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PopupSortStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is rbDate, rbName, rbSize, mode, cancel, confirm, so the slots read are
        // 3, 2, 4, 1, 5, 6. The view in slot 1 must be a RadioGroup for the mode cast to succeed.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            , (StkTextView) bindings[5]
            , (StkTextView) bindings[6]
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
        // Resetting the flag inside the same lock that hasPendingBindings uses means that method
        // never sees a partly written long value.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

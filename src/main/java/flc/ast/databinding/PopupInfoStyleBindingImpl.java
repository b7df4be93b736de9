/*
 * Binds the file-information popup layout to nine slots: the root StkLinearLayout at 0, then one
 * ImageView and seven TextViews at the indices given by sViewsWithIds. The constructor hands those
 * references to the superclass, clears the root's tag, registers this binding on the root and
 * marks it dirty. The layout has no variables or observed fields, so executeBindings only clears
 * dirtyFlags, and hasPendingBindings turns false after the first scheduled pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.container.StkLinearLayout;

public class PopupInfoStyleBindingImpl extends PopupInfoStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvFileInformationFileName, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.tvFileInformationLocation, 4);
        sViewsWithIds.put(R.id.tvInclude, 5);
        sViewsWithIds.put(R.id.tvFileInformationSize, 6);
        sViewsWithIds.put(R.id.tvFileInformationSize2, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
    }

    public PopupInfoStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PopupInfoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. For example, the third argument is bindings[8]
        // (tvDate) and the fourth is bindings[2] (tvFileInformationFileName). Adding an id
        // therefore means updating both the table and this list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value reads as pending in
                // hasPendingBindings.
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

/*
 * Holds the views of a FrameLayout-rooted list item (an image, a duration text and a selector
 * image) and pushes no data into them. The constructor maps the views once, tags the root and
 * marks the binding dirty. executeBindings only clears that flag, so hasPendingBindings is false
 * after the first pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvImageVideoStyleBindingImpl extends ItemRvImageVideoStyleBinding  {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * All bits are set, so the binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.ivImg, 1);
        viewIndexes.put(R.id.tvDuration, 2);
        viewIndexes.put(R.id.ivSelector, 3);
    }

    public ItemRvImageVideoStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private ItemRvImageVideoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not id order: slot 3 (ivSelector) is passed
        // second and slot 2 (tvDuration) third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
}

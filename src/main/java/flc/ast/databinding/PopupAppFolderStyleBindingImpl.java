/*
 * Binds a LinearLayout-rooted app folder popup with an uninstall text and an info text, and binds
 * no data. The constructor maps both views, tags the root and invalidates, and the rebind only
 * clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class PopupAppFolderStyleBindingImpl extends PopupAppFolderStyleBinding  {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.tvUninstall, 1);
        viewIndexes.put(R.id.tvInfo, 2);
    }

    public PopupAppFolderStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvUninstall at 1 and tvInfo at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }
    private PopupAppFolderStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are swapped for the base order: slot 2 (tvInfo) becomes infoText and slot 1
        // (tvUninstall) becomes uninstallText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // No view is written here; reaching this point only makes hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a LinearLayout-rooted audio edit popup with share, rename, info and delete texts plus a
 * trailing view, and binds no data. The constructor maps the five views, tags the root and marks
 * it dirty, and executeBindings only clears that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class PopupAudioEditStyleBindingImpl extends PopupAudioEditStyleBinding  {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.tvShare, 1);
        viewIndexes.put(R.id.tvRename, 2);
        viewIndexes.put(R.id.tvInfo, 3);
        viewIndexes.put(R.id.vLast, 4);
        viewIndexes.put(R.id.tvDelete, 5);
    }

    public PopupAudioEditStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then tvShare at 1, tvRename at 2, tvInfo at 3, vLast at 4 and
        // tvDelete at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private PopupAudioEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reversed for the base order: delete from slot 5, info from slot 3, rename from slot 2,
        // share from slot 1, then the view from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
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
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            dirtyFlags = 0;
        }
    }
}

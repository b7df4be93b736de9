/*
 * Binds the file-edit popup layout. mapBindings fills a six-slot array from the root view: slot 0
 * holds the root LinearLayout and slots 1 to 5 hold the ids listed in sViewsWithIds. The private
 * constructor casts those slots into the superclass's view fields. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock: a rebind is
 * requested with the flag at 1, then the flag is cleared to 0, with nothing else to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class PopupFileEditStyleBindingImpl extends PopupFileEditStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCopy, 1);
        sViewsWithIds.put(R.id.tvRename, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.vLast, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
    }

    public PopupFileEditStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PopupFileEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] holds vLast and is cast only to View, so any view type is accepted for that
        // id. The other four must be TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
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

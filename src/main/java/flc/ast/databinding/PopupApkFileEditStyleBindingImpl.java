/*
 * Binds a LinearLayout-rooted APK file action popup with share, info and output texts and a
 * trailing view, with no data variables. The constructor maps the four views, tags the root and
 * marks it dirty, and executeBindings only resets that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class PopupApkFileEditStyleBindingImpl extends PopupApkFileEditStyleBinding  {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.tvShare, 1);
        viewIndexes.put(R.id.tvInfo, 2);
        viewIndexes.put(R.id.tvOutPut, 3);
        viewIndexes.put(R.id.vLast, 4);
    }

    public PopupApkFileEditStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then tvShare at 1, tvInfo at 2, tvOutPut at 3 and vLast at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private PopupApkFileEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base order: info from slot 2, output from slot 3, share from slot 1, then the
        // view from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
            // Setting the flag to 1 marks one pending pass, and executeBindings sets it back to 0.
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
        // Zero local fields were given to the base, so no observable ever reports here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

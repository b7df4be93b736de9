/*
 * Binds a LinearLayout-rooted album pick row holding a rounded image, a duration text and a select
 * image, with nothing data-driven. Construction maps the views and marks them dirty, and the
 * rebind step only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvSelAlbumStyleBindingImpl extends ItemRvSelAlbumStyleBinding  {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.ivImg, 1);
        viewIndexes.put(R.id.tvDuration, 2);
        viewIndexes.put(R.id.ivSelect, 3);
    }

    public ItemRvSelAlbumStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then ivImg at 1, tvDuration at 2 and ivSelect at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private ItemRvSelAlbumStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ivSelect) is passed second and slot 2 (tvDuration) third, to fit the base order
        // of image, select, duration.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, which executeBindings answers by resetting
        // the flag to 0.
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
                // Any non-zero value, including the starting -1, counts as pending.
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

/*
 * Concrete binding for the two-image dialog declared by DialogPermissionNetwork1Binding.
 * sViewsWithIds pairs three layout ids with indices 1 to 3. The long mDirtyFlags carries the
 * rebind cycle: invalidateAll sets it to 1 and calls requestRebind, hasPendingBindings tests it
 * for nonzero, and executeBindings resets it to 0. Because nothing is bound, none of the three
 * steps writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class DialogPermissionNetwork1BindingImpl extends DialogPermissionNetwork1Binding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // view ids mapped to their binding index
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_7f0901ae, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.secondImage, 3);
  }

  /**
   * Guarded by this object's monitor in each method that touches it. Zero means nothing is
   * pending.
   */
  public long mDirtyFlags;

  public DialogPermissionNetwork1BindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView firstImage, ImageView secondImage) {
    super(bindingComponent, root, firstImage, secondImage);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variableId is answered with true, and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so a change is never reported as needing a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Scheduling is left to the base class and happens outside the synchronized block.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending. Only 1 is ever written, by invalidateAll.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resetting to 0 is the whole rebind, so a following hasPendingBindings returns false.
      mDirtyFlags = 0L;
    }
  }
}

/*
 * Row binding that finds its own views: the public constructor has mapBindings walk the root into
 * six slots keyed by sViewsWithIds, and the private constructor casts each slot into a field.
 * Setup then tags the root and calls invalidateAll, so a first rebind is requested, although
 * executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

public class ItemRvAppStyleBindingImpl extends ItemRvAppStyleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots are not in field order: slot 2 (tvTitle) becomes titleLabel and slot 3 (tvPackage)
    // packageLabel, so changing an index here means changing the matching cast below too.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvPackage, 3);
    sViewsWithIds.put(R.id.tvSize, 4);
    sViewsWithIds.put(R.id.ivSelector, 5);
  }

  public ItemRvAppStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 is filled with a LinearLayout and slots 1 to 5 with the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemRvAppStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding in the root's tag so DataBindingUtil can later find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * All bits are set while the initializer runs, and the constructor's invalidateAll then narrows
   * this to 1, which stays until executeBindings clears it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

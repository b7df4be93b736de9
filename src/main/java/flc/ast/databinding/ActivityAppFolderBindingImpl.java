/*
 * Ties the app-folder layout to its base binding. A static table gives four view IDs slots 1 to 4,
 * and mapBindings fills a five-slot array from the inflated root. The constructor casts the slots
 * into the base fields and keeps slot 0 as the root LinearLayout. Only one dirty bit is used,
 * since the layout has no variables.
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

import stark.common.basic.view.container.StkRecycleView;

public class ActivityAppFolderBindingImpl extends ActivityAppFolderBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTop, 1);
    sViewsWithIds.put(R.id.tvBack, 2);
    // rvList sits in slot 3, so the constructor passes bindings[3] as the StkRecycleView argument.
    sViewsWithIds.put(R.id.rvList, 3);
    sViewsWithIds.put(R.id.tvNotData, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAppFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityAppFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (StkRecycleView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwritten with 1 by invalidateAll inside the constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings clears the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
      mDirtyFlags = 0;
    }
  }
}

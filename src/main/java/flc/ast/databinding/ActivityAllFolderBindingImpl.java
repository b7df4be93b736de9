/*
 * Connects the all-folder layout to its base binding. A static table maps six view IDs to array
 * slots 1 to 6, and mapBindings fills a seven-slot array from the inflated tree. The private
 * constructor passes those slots on and keeps slot 0 as the root LinearLayout. The layout has no
 * variables or observed fields, so a bind pass only clears the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivityAllFolderBindingImpl extends ActivityAllFolderBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are the indexes the private constructor reads: R.id.tvBack goes to slot 1 and
    // is passed as bindings[1], the tvBack argument.
    sViewsWithIds.put(R.id.tvBack, 1);
    sViewsWithIds.put(R.id.ivCopy, 2);
    sViewsWithIds.put(R.id.ivMore, 3);
    sViewsWithIds.put(R.id.tvMoveAddress, 4);
    sViewsWithIds.put(R.id.rvFile, 5);
    sViewsWithIds.put(R.id.ivNoData, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAllFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityAllFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces it with 1 before
   * any bind runs.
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
      // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}

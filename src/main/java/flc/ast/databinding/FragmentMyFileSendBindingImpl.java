/*
 * Concrete binding for a page layout that sends files. It receives eight views, a RoundButton, a
 * CircularProgressView, a LinearLayout, a StkRelativeLayout and four TextViews, and forwards them
 * to FragmentMyFileSendBinding. sViewsWithIds assigns eight layout ids to indices 1 to 8.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags as a pending marker.
 * Since nothing is bound, executeBindings resets the marker and leaves every view alone.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMyFileSendBindingImpl extends FragmentMyFileSendBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // view ids mapped to their binding index
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_7f090531, 1);
    sViewsWithIds.put(R.id.id_7f0900c1, 2);
    sViewsWithIds.put(R.id.id_7f090610, 3);
    sViewsWithIds.put(R.id.id_7f090601, 4);
    sViewsWithIds.put(R.id.id_7f090492, 5);
    sViewsWithIds.put(R.id.id_7f09061f, 6);
    sViewsWithIds.put(R.id.id_7f09062d, 7);
    // completeTv takes the last index, 8, so the eight ids occupy indices 1 to 8 with no gaps.
    sViewsWithIds.put(R.id.completeTv, 8);
  }

  /**
   * 0 means nothing is pending and 1 means a rebind was requested. It is read and written only
   * under this object's lock.
   */
  public long mDirtyFlags;

  public FragmentMyFileSendBindingImpl(DataBindingComponent bindingComponent, View root,
      RoundButton rbSend, CircularProgressView circularProgress, LinearLayout llTotalSize,
      StkRelativeLayout rlEmpty, TextView tvSelectResources, TextView tvCount, TextView tvScanDetail,
      TextView tvSendScan) {
    // The order matters: tvSelectResources, tvCount, tvScanDetail and tvSendScan are all
    // TextViews, so a swap would compile but bind the wrong view to a parent field.
    super(bindingComponent, root, rbSend, circularProgress, llTotalSize, rlEmpty, tvSelectResources, tvCount, tvScanDetail, tvSendScan);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variableId is answered with true, and no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // requestRebind runs after the lock is released and leaves scheduling to ViewDataBinding.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        // For example, the flag is 1 between invalidateAll and executeBindings, giving true; at
        // any other time it is 0, giving false.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag ends the cycle, and no view content changes.
      mDirtyFlags = 0L;
    }
  }
}

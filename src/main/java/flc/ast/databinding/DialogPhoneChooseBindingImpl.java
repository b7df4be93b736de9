/*
 * Concrete binding for the two-button dialog declared by DialogPhoneChooseBinding. sViewsWithIds
 * maps two layout ids to indices 1 and 2. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags as a pending marker: it is set to 1, tested for nonzero and reset to 0. With
 * no bound variables, executeBindings never changes either button.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import buch.jjhey.mnge.R;

import stark.common.basic.view.RoundButton;

public class DialogPhoneChooseBindingImpl extends DialogPhoneChooseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // view ids mapped to their binding index
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_7f090078, 1);
    sViewsWithIds.put(R.id.id_7f09007c, 2);
  }

  /**
   * Accessed only inside synchronized (this). 1 means a rebind is pending and 0 means none is.
   */
  public long mDirtyFlags;

  public DialogPhoneChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      RoundButton firstButton, RoundButton secondButton) {
    super(bindingComponent, root, firstButton, secondButton);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variableId is accepted with true, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // The request goes to the base class after the lock is released.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        // The answer is true only while invalidateAll's 1 has not yet been cleared.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing is all this does; the buttons are left as they are.
      mDirtyFlags = 0L;
    }
  }
}

// Stands in for XPopup's OnCancelListener (com.lxj.xpopup, not served on Maven Central).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}

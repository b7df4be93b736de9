// Stands in for XPopup's PopupInfo (com.lxj.xpopup, not served on Maven Central): the options XPopup.Builder sets.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public View atView;
    public PopupPosition popupPosition = PopupPosition.Left;
}

// Stands in for XPopup's CenterPopupView (com.lxj.xpopup, not served on Maven Central): a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window, WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        int width = getPopupWidth();
        lp.width = width > 0 ? width : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}

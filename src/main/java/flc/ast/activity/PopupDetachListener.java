/*
 * Removes itself from the popup the first time a view it watches detaches, so the popup stops
 * holding this listener; attaching does nothing.
 */
package flc.ast.activity;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public final class PopupDetachListener implements View.OnAttachStateChangeListener {
    public final BasePopupView popup;

    public PopupDetachListener(BasePopupView basePopupView) {
        popup = basePopupView;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        popup.removeOnAttachStateChangeListener(this);
    }
}

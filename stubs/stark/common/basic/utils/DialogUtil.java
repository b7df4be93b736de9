// Stands in for the maker's DialogUtil (stark.common.basic.utils, not to be had): builds XPopup confirm popups;
// the caller shows them.
package stark.common.basic.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    public static BasePopupView asConfirm(Context context, String title, String content, OnConfirmListener confirmListener) {
        return new XPopup.Builder(context).asConfirm(title, content, confirmListener);
    }

    public static BasePopupView asConfirm(Context context, String title, String content, String cancelText,
                                          String confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
        return new XPopup.Builder(context).asConfirm(title, content, cancelText, confirmText, confirmListener,
                cancelListener, isHideCancel);
    }
}

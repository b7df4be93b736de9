/*
 * Holds the sort popup's mode RadioGroup and its cancel and confirm StkTextViews. All three are
 * final and set once after the superclass constructor runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class PopupSortStyleBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup mode;
    @NonNull
    public final StkTextView cancel;
    @NonNull
    public final StkTextView confirm;
    public PopupSortStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbDate, RadioButton rbName, RadioButton rbSize, RadioGroup mode, StkTextView cancel
        , StkTextView confirm) {
        // The local field count is forwarded to the superclass before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mode = mode;
        this.cancel = cancel;
        this.confirm = confirm;
    }
}

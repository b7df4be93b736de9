/*
 * Declares the typed view references for the mine-menu popup: six StkRelativeLayout entries, each
 * final and set once in the constructor after the superclass receives the component, root and
 * local field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class PopupMineStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout rlContactUs;
    @NonNull
    public final StkRelativeLayout rlFeedback;
    @NonNull
    public final StkRelativeLayout rlPolicy;
    @NonNull
    public final StkRelativeLayout rlSetting;
    @NonNull
    public final StkRelativeLayout rlUserCenter;
    @NonNull
    public final StkRelativeLayout rlUserDeal;
    public PopupMineStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout rlContactUs, StkRelativeLayout rlFeedback, StkRelativeLayout rlPolicy
        , StkRelativeLayout rlSetting, StkRelativeLayout rlUserCenter, StkRelativeLayout rlUserDeal
        ) {
        // The superclass must be built first. The six fields are then assigned in parameter order,
        // which callers must match.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContactUs = rlContactUs;
        this.rlFeedback = rlFeedback;
        this.rlPolicy = rlPolicy;
        this.rlSetting = rlSetting;
        this.rlUserCenter = rlUserCenter;
        this.rlUserDeal = rlUserDeal;
    }
}

/*
 * Gathers the picker screen's six views into final fields set once by the subclass constructor, so
 * callers reach the button, list and texts directly. The base class gets 0 observed fields,
 * meaning nothing in the binding refreshes these views on its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Picture/video picker: the confirm button, the event container, a back image, the grid, the
 * select-all text and the title.
 */
public abstract class ActivitySendResourceBinding extends ViewDataBinding {

    /**
     * confirmButton and recyclerView are typed as the stark RoundButton and StkRecycleView, so
     * callers use those classes' methods without casting.
     */
    public final RoundButton confirmButton;
    public final StkRelativeLayout eventContainer;
    public final ImageView backImage;
    public final StkRecycleView recyclerView;
    public final TextView selectAllText;
    public final TextView titleText;

    public ActivitySendResourceBinding(DataBindingComponent _bindingComponent, View _root, RoundButton confirmButton, StkRelativeLayout eventContainer, ImageView backImage, StkRecycleView recyclerView, TextView selectAllText, TextView titleText) {
        super((Object) _bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.eventContainer = eventContainer;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.selectAllText = selectAllText;
        this.titleText = titleText;
    }
}

/*
 * Gives code running a file receive direct, final handles to every view on its progress page, so
 * the ring, button and texts can be updated without lookups. A subclass supplies all eight views
 * through the one constructor, and no layout variables are bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Receive progress page: the stop/done button, the progress ring, the part shown while receiving,
 * the event container, and the percent, count, status and speed texts.
 */
public abstract class FragmentFileReceivePageBinding extends ViewDataBinding {

    public final RoundButton completeTv;
    public final CircularProgressView progressView;
    public final LinearLayout transferringView;
    public final StkRelativeLayout eventContainer;
    public final TextView percentTv;
    public final TextView countTv;
    public final TextView statusTv;
    public final TextView speedTv;

    /**
     * Four TextView parameters sit in a fixed order, so swapping two compiles but puts each view
     * in the other's field; the local observable field count is fixed at zero.
     */
    public FragmentFileReceivePageBinding(DataBindingComponent _bindingComponent, View _root, RoundButton completeTv, CircularProgressView progressView, LinearLayout transferringView, StkRelativeLayout eventContainer, TextView percentTv, TextView countTv, TextView statusTv, TextView speedTv) {
        super((Object) _bindingComponent, _root, 0);
        this.completeTv = completeTv;
        this.progressView = progressView;
        this.transferringView = transferringView;
        this.eventContainer = eventContainer;
        this.percentTv = percentTv;
        this.countTv = countTv;
        this.statusTv = statusTv;
        this.speedTv = speedTv;
    }
}

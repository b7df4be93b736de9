/*
 * Abstract binding holding seven final view references for one layout, among them two
 * LinearLayouts, a RecyclerView and a SeekBar, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileReceiveBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout llReceiving;
    public final LinearLayout llSuccess;
    public final RecyclerView rvList;
    public final SeekBar sbProgress;
    public final TextView tvCount;
    public final TextView tvTips;

    public ActivityFileReceiveBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, LinearLayout llReceiving, LinearLayout llSuccess, RecyclerView rvList, SeekBar sbProgress, TextView tvCount, TextView tvTips) {
        // 0 tells ViewDataBinding there are no observable fields to track, which matches the
        // subclass's onFieldChange returning false.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.llReceiving = llReceiving;
        this.llSuccess = llSuccess;
        this.rvList = rvList;
        this.sbProgress = sbProgress;
        this.tvCount = tvCount;
        this.tvTips = tvTips;
    }
}

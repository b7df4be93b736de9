/*
 * Binding for the audio manager layout. It holds the title bar, edit bar, audio list, empty-state
 * text and bottom action row as final, non-null view fields. The constructor fills every field
 * once and nothing changes them after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAudioManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout llEdit;
    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final StkRecycleView rvAudioList;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvInterval;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvRename;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order, not the parameter names, decides which view lands in which field.
     * Several names also differ: llModify becomes llBottom, rlEdit becomes llEdit, rlTop becomes
     * llTitle, rvList becomes rvAudioList and tvNotData becomes tvNoData.
     */
    public ActivityAudioManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit,
            LinearLayout llModify, RelativeLayout rlEdit, RelativeLayout rlTop, StkRecycleView rvList,
            TextView tvCancel, TextView tvDelete, TextView tvInfo, TextView tvInterval, TextView tvNotData,
            TextView tvRename, TextView tvSelectAll, TextView tvShare, TextView tvTitle) {
        // The superclass receives the binding component, the root view and the local field count
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.llBottom = llModify;
        // llEdit and llTitle hold RelativeLayouts even though they are named with ll.
        this.llEdit = rlEdit;
        this.llTitle = rlTop;
        this.rvAudioList = rvList;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvInfo = tvInfo;
        this.tvInterval = tvInterval;
        this.tvNoData = tvNotData;
        this.tvRename = tvRename;
        this.tvSelectAll = tvSelectAll;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }
}

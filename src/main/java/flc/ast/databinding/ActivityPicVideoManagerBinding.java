/*
 * Holds the views of the picture/video manager layout as final fields: the RelativeLayouts rlEdit
 * and rlTop, the list, the llModify row with its action texts, and ivEdit, tvTitle and tvNotData.
 * Each view is handed in once by the subclass constructor and never reassigned. The 0 given to the
 * base class means no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicVideoManagerBinding extends ViewDataBinding {

    public final ImageView ivEdit;
    public final LinearLayout llModify;
    public final RelativeLayout rlEdit;
    public final RelativeLayout rlTop;
    /**
     * Typed as StkRecycleView, so callers use that class's methods directly.
     */
    public final StkRecycleView rvList;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvInfo;
    public final TextView tvInterval;
    public final TextView tvNotData;
    public final TextView tvRename;
    public final TextView tvSelectAll;
    public final TextView tvShare;
    public final TextView tvTitle;

    /**
     * Arguments arrive in field-declaration order. Because nine TextViews come in a row, a
     * misordered call still compiles and binds the wrong text.
     */
    public ActivityPicVideoManagerBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivEdit, LinearLayout llModify, RelativeLayout rlEdit, RelativeLayout rlTop, StkRecycleView rvList, TextView tvCancel, TextView tvDelete, TextView tvInfo, TextView tvInterval, TextView tvNotData, TextView tvRename, TextView tvSelectAll, TextView tvShare, TextView tvTitle) {
        super((Object) _bindingComponent, _root, 0);
        this.ivEdit = ivEdit;
        this.llModify = llModify;
        this.rlEdit = rlEdit;
        this.rlTop = rlTop;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvInfo = tvInfo;
        this.tvInterval = tvInterval;
        this.tvNotData = tvNotData;
        this.tvRename = tvRename;
        this.tvSelectAll = tvSelectAll;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }
}

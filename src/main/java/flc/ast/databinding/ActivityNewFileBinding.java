/*
 * Holds direct references to the views of the new-files list screen, so callers reach them as
 * fields instead of looking them up by id. The concrete subclass supplies each view through the
 * constructor. Every field is final, so the set of views is fixed once the binding exists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the new-files list: mLlEdit is the title bar (llEdit), mLlCheck the edit-mode bar
 * (llCheck), llIntervalSelect the edit-mode buttons, llDefault the empty-list text.
 */
public abstract class ActivityNewFileBinding extends ViewDataBinding {

    public final ImageView ivEdit;
    public final LinearLayout llDefault;
    public final LinearLayout llIntervalSelect;
    public final LinearLayout mLlCheck;
    public final LinearLayout mLlEdit;
    public final RecyclerView rvDocList;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvInfo;
    public final TextView tvInterval;
    public final TextView tvRename;
    public final TextView tvSelectAll;
    public final TextView tvShare;
    public final TextView tvTitle;

    /**
     * Takes one view per field, in the same order as the field declarations. Two swapped arguments
     * of the same type, such as two TextViews, would still compile and would bind the wrong view.
     */
    public ActivityNewFileBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivEdit, LinearLayout llDefault, LinearLayout llIntervalSelect, LinearLayout mLlCheck, LinearLayout mLlEdit, RecyclerView rvDocList, TextView tvCancel, TextView tvDelete, TextView tvInfo, TextView tvInterval, TextView tvRename, TextView tvSelectAll, TextView tvShare, TextView tvTitle) {
        // The 0 tells the base class there are no observable local fields for this binding to
        // watch.
        super((Object) _bindingComponent, _root, 0);
        this.ivEdit = ivEdit;
        this.llDefault = llDefault;
        this.llIntervalSelect = llIntervalSelect;
        this.mLlCheck = mLlCheck;
        this.mLlEdit = mLlEdit;
        this.rvDocList = rvDocList;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvInfo = tvInfo;
        this.tvInterval = tvInterval;
        this.tvRename = tvRename;
        this.tvSelectAll = tvSelectAll;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }
}

/*
 * Holds the transfer-record screen's views as final fields: the back, edit and search images, a
 * modify layout with delete and select-all texts, two tab texts with their tabOneView and
 * tabTwoView companions, the list, the search box and an empty-data text. The subclass constructor
 * supplies each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout modifyLayout;
    @NonNull
    public final TextView notDataText;
    @NonNull
    public final TextView rbTab1;
    @NonNull
    public final TextView rbTab2;
    @NonNull
    public final RecyclerView recycleList;
    @NonNull
    public final EditText searchEdit;
    /**
     * tabOneView and tabTwoView are typed only as View, so callers need a cast for anything beyond
     * View methods.
     */
    @NonNull
    public final View tabOneView;
    @NonNull
    public final View tabTwoView;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvSelectAll;

    /**
     * Unlike most bindings here, the observed-field count comes from the caller; the subclass
     * passes 0. Arguments follow field order, so swapping two TextViews still compiles but binds
     * the wrong view.
     */
    public ActivityTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivEdit, ImageView ivSearch, LinearLayout modifyLayout, TextView notDataText, TextView rbTab1, TextView rbTab2, RecyclerView recycleList, EditText searchEdit, View tabOneView, View tabTwoView, TextView tvDelete, TextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivSearch = ivSearch;
        this.modifyLayout = modifyLayout;
        this.notDataText = notDataText;
        this.rbTab1 = rbTab1;
        this.rbTab2 = rbTab2;
        this.recycleList = recycleList;
        this.searchEdit = searchEdit;
        this.tabOneView = tabOneView;
        this.tabTwoView = tabTwoView;
        this.tvDelete = tvDelete;
        this.tvSelectAll = tvSelectAll;
    }
}

/*
 * Holds final references to the fourteen views of a send screen: an EditText with close and search
 * images, a FrameLayout that can host another view tree, a tab RecyclerView, several image
 * buttons, a StkTextView and the title, normal and edit LinearLayouts. A subclass passes every
 * view and the local observable field count through the one constructor, and the fields never
 * change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class FragmentSendBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final ImageView ivReceiver1;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivTransfer;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llNormal;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final StkTextView tvSend;

    /**
     * Parameters arrive in field declaration order; seven of them are ImageViews and three are
     * LinearLayouts, so a swapped pair still compiles but leaves each field holding the other's
     * view.
     */
    public FragmentSendBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, FrameLayout flFragment, ImageView ivClose, ImageView ivMine, ImageView ivReceiver1, ImageView ivRecord, ImageView ivSearch, ImageView ivSend, ImageView ivTransfer, LinearLayout llTitle, LinearLayout llNormal, LinearLayout llEdit, RecyclerView rvTab, StkTextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flFragment = flFragment;
        this.ivClose = ivClose;
        this.ivMine = ivMine;
        this.ivReceiver1 = ivReceiver1;
        this.ivRecord = ivRecord;
        this.ivSearch = ivSearch;
        this.ivSend = ivSend;
        this.ivTransfer = ivTransfer;
        this.llTitle = llTitle;
        this.llNormal = llNormal;
        this.llEdit = llEdit;
        this.rvTab = rvTab;
        this.tvSend = tvSend;
    }
}

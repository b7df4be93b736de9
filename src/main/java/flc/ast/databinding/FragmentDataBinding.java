/*
 * Holds final references to eight views of one layout so callers reach them without looking them
 * up: two ImageViews, a background LinearLayout, two RelativeLayouts, a StkRecycleView, a
 * RecyclerView and a SmartRefreshLayout. Subclasses find the views and pass them in. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding before
 * storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView mineImage;
    @NonNull
    public final LinearLayout bgLayout;
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final RelativeLayout event5Layout;
    @NonNull
    public final StkRecycleView listView;
    @NonNull
    public final RecyclerView tabList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views are taken by position, so a subclass must pass them in exactly this order.
     */
    public FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, ImageView mineImage, LinearLayout bgLayout, RelativeLayout event1Layout, RelativeLayout event5Layout, StkRecycleView listView, RecyclerView tabList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.mineImage = mineImage;
        this.bgLayout = bgLayout;
        this.event1Layout = event1Layout;
        this.event5Layout = event5Layout;
        this.listView = listView;
        this.tabList = tabList;
        this.refreshLayout = refreshLayout;
    }
}

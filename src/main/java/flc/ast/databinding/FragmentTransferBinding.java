/*
 * Keeps final references to a transfer tab's views, including a SeekBar and text views for size,
 * brand, model and percent values, so tab code can fill them in directly. No layout variables are
 * bound, and the observable field count comes from the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Transfer tab: the menu image, the padded container, the new/old phone entries, the storage bar
 * and the total size, brand, model and percent texts.
 */
public abstract class FragmentTransferBinding extends ViewDataBinding {

    public final ImageView ivMine;
    public final LinearLayout llContainer;
    public final StkLinearLayout llNewService;
    public final StkLinearLayout llOldService;
    public final SeekBar sbStorage;
    public final TextView tvTotalSize;
    public final TextView tvBrand;
    public final TextView tvModel;
    public final TextView tvPercent;

    /**
     * llNewService and llOldService share one type, as do the four TextViews, so passing any of
     * them in swapped order compiles silently and gives each field the other's view.
     */
    public FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMine, LinearLayout llContainer, StkLinearLayout llNewService, StkLinearLayout llOldService, SeekBar sbStorage, TextView tvTotalSize, TextView tvBrand, TextView tvModel, TextView tvPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMine = ivMine;
        this.llContainer = llContainer;
        this.llNewService = llNewService;
        this.llOldService = llOldService;
        this.sbStorage = sbStorage;
        this.tvTotalSize = tvTotalSize;
        this.tvBrand = tvBrand;
        this.tvModel = tvModel;
        this.tvPercent = tvPercent;
    }
}

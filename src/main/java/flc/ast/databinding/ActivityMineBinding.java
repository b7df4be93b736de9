/*
 * Abstract binding that keeps ten final view references for one layout: six plain ImageViews, one
 * CircleImageView, one StkRelativeLayout and two TextViews. Each is assigned once in the
 * constructor, which passes the component and root to ViewDataBinding with no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The "mine" page: the entry images, the avatar, the event container, the name and the version.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {

    public final ImageView ivMineAbout;
    public final ImageView ivMineBack;
    public final ImageView ivMineFeedback;
    /**
     * Declared as CircleImageView rather than ImageView, so callers get that type without a cast.
     */
    public final CircleImageView ivMineHead;
    public final ImageView ivMinePrivacy;
    public final ImageView ivMineRecommend;
    public final ImageView ivMineSetting;
    public final StkRelativeLayout container;
    public final TextView tvMineName;
    public final TextView tvMineVersion;

    /**
     * Ten views follow the root in a fixed order. The six ImageView parameters share one type, so
     * a swapped argument would compile and silently land in the wrong field.
     */
    public ActivityMineBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivMineAbout, ImageView ivMineBack, ImageView ivMineFeedback, CircleImageView ivMineHead, ImageView ivMinePrivacy, ImageView ivMineRecommend, ImageView ivMineSetting, StkRelativeLayout container, TextView tvMineName, TextView tvMineVersion) {
        super((Object) _bindingComponent, _root, 0);
        this.ivMineAbout = ivMineAbout;
        this.ivMineBack = ivMineBack;
        this.ivMineFeedback = ivMineFeedback;
        this.ivMineHead = ivMineHead;
        this.ivMinePrivacy = ivMinePrivacy;
        this.ivMineRecommend = ivMineRecommend;
        this.ivMineSetting = ivMineSetting;
        this.container = container;
        this.tvMineName = tvMineName;
        this.tvMineVersion = tvMineVersion;
    }
}

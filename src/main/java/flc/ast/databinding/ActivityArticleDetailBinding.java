/*
 * Holds the article-detail screen's views as final public fields. The constructor fills them once,
 * from views a subclass finds in the inflated layout and passes up together with the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.BrowserView;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundImageView iconImage;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BrowserView browserView;

    /**
     * Parameter order decides which view lands in which field. Two TextViews passed in swapped
     * order would still compile but fill the wrong fields. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields to track.
     */
    public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RoundImageView iconImage, TextView tvCollect, TextView titleText, BrowserView browserView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.iconImage = iconImage;
        this.tvCollect = tvCollect;
        this.titleText = titleText;
        this.browserView = browserView;
    }
}

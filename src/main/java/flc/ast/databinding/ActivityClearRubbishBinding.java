/*
 * Holds the rubbish-clearing screen's views as final public fields: a Lottie animation, three
 * LinearLayouts, a SeekBar for progress, and several texts. The fields are set once by the
 * constructor from views a subclass finds in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityClearRubbishBinding extends ViewDataBinding
{
    /**
     * The Lottie view; the subclass fills it from the checkView id.
     */
    @NonNull
    public final LottieAnimationView checkAnimation;

    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final LinearLayout endLayout;

    @NonNull
    public final LinearLayout startLayout;

    /**
     * A SeekBar held here for the progress display, filled from the sbProgress id.
     */
    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final StkTextView backText;

    @NonNull
    public final TextView countDescText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order fixes which view lands in which field, so the three LinearLayouts and four
     * text views must arrive in exactly this order. _localFieldCount is passed straight to
     * ViewDataBinding as the count of observable fields.
     */
    public ActivityClearRubbishBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView checkAnimation, LinearLayout bgLayout, LinearLayout endLayout, LinearLayout startLayout, RelativeLayout ev1Container, RelativeLayout ev5Container, SeekBar progressSeekBar, StkTextView backText, TextView countDescText, TextView progressText, TextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAnimation = checkAnimation;
        this.bgLayout = bgLayout;
        this.endLayout = endLayout;
        this.startLayout = startLayout;
        this.progressSeekBar = progressSeekBar;
        this.backText = backText;
        this.countDescText = countDescText;
        this.progressText = progressText;
        this.titleText = titleText;
    }
}

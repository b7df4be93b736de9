/*
 * Exposes one ViewPager as a final field set by the constructor; the superclass gets zero local
 * fields, so no observable is tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityStartBinding extends ViewDataBinding {

    public final ViewPager pager;

    public ActivityStartBinding(DataBindingComponent _bindingComponent, View _root, ViewPager pager) {
        super((Object) _bindingComponent, _root, 0);
        this.pager = pager;
    }
}

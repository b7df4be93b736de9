/*
 * Abstract binding that holds thirteen final view references for one layout: six ivFile and six
 * fwFile image views numbered 3 to 8, plus one TextView. All are set once in the constructor and
 * never reassigned, so subclasses and callers read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the scan screen: ivFile3..8 are the spinners, fwFile3..8 the result marks shown in
 * their place, tvBack the title that leads back.
 */
public abstract class ActivityFileAnalyseBinding extends ViewDataBinding {

    public final ImageView fwFile3;
    public final ImageView fwFile4;
    public final ImageView fwFile5;
    public final ImageView fwFile6;
    public final ImageView fwFile7;
    public final ImageView fwFile8;
    public final ImageView ivFile3;
    public final ImageView ivFile4;
    public final ImageView ivFile5;
    public final ImageView ivFile6;
    public final ImageView ivFile7;
    public final ImageView ivFile8;
    public final TextView tvBack;

    /**
     * Arguments come in field order: fwFile3..8 first, then ivFile3..8, then tvBack. Every image
     * parameter has the same type, so a subclass that swaps two of them still compiles but fills
     * the wrong fields.
     */
    public ActivityFileAnalyseBinding(DataBindingComponent _bindingComponent, View _root, ImageView fwFile3, ImageView fwFile4, ImageView fwFile5, ImageView fwFile6, ImageView fwFile7, ImageView fwFile8, ImageView ivFile3, ImageView ivFile4, ImageView ivFile5, ImageView ivFile6, ImageView ivFile7, ImageView ivFile8, TextView tvBack) {
        // The cast to Object makes the call match the super constructor taking an Object
        // component, and 0 declares no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.fwFile3 = fwFile3;
        this.fwFile4 = fwFile4;
        this.fwFile5 = fwFile5;
        this.fwFile6 = fwFile6;
        this.fwFile7 = fwFile7;
        this.fwFile8 = fwFile8;
        this.ivFile3 = ivFile3;
        this.ivFile4 = ivFile4;
        this.ivFile5 = ivFile5;
        this.ivFile6 = ivFile6;
        this.ivFile7 = ivFile7;
        this.ivFile8 = ivFile8;
        this.tvBack = tvBack;
    }
}

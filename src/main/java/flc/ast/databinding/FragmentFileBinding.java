/*
 * Holds final references to the views of one layout: a search field and icon, several
 * StkLinearLayout entries, progress SeekBars with their labels, two RelativeLayouts and a
 * RecyclerView. A subclass finds the views and passes them to the constructor. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and then stores each
 * view. The fields never change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * The NonNull annotations tell callers that each field holds a view found in the layout.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final FrameLayout fileAnalyserLayout;
    @NonNull
    public final ImageView mineImage;
    /**
     * searchImage and mineImage share the ImageView type, so only the argument order tells them
     * apart.
     */
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final StkLinearLayout appLayout;
    @NonNull
    public final StkLinearLayout audioLayout;
    @NonNull
    public final StkLinearLayout fileLayout;
    @NonNull
    public final StkLinearLayout picLayout;
    @NonNull
    public final LinearLayout ramLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final StkLinearLayout videoLayout;
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final RelativeLayout event5Layout;
    @NonNull
    public final RecyclerView listView;
    /**
     * progressBar and progressBar1 to progressBar6 are seven separate SeekBar references, each
     * tied to its own view.
     */
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final SeekBar progressBar1;
    @NonNull
    public final SeekBar progressBar2;
    @NonNull
    public final SeekBar progressBar3;
    @NonNull
    public final SeekBar progressBar4;
    @NonNull
    public final SeekBar progressBar5;
    @NonNull
    public final SeekBar progressBar6;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView residueText;
    @NonNull
    public final TextView useText;

    /**
     * Parameters are matched to views by position only. Several share a type: seven SeekBars, five
     * StkLinearLayouts and three LinearLayouts. Swapping two of the same type would still compile
     * but attach the wrong view.
     */
    public FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEdit, FrameLayout fileAnalyserLayout, ImageView mineImage, ImageView searchImage, StkLinearLayout appLayout, StkLinearLayout audioLayout, LinearLayout bgLayout, StkLinearLayout fileLayout, StkLinearLayout picLayout, LinearLayout ramLayout, LinearLayout topLayout, StkLinearLayout videoLayout, RelativeLayout event1Layout, RelativeLayout event5Layout, RecyclerView listView, SeekBar progressBar, SeekBar progressBar1, SeekBar progressBar2, SeekBar progressBar3, SeekBar progressBar4, SeekBar progressBar5, SeekBar progressBar6, TextView progressText, TextView residueText, TextView useText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.fileAnalyserLayout = fileAnalyserLayout;
        this.mineImage = mineImage;
        this.searchImage = searchImage;
        this.appLayout = appLayout;
        this.audioLayout = audioLayout;
        this.fileLayout = fileLayout;
        this.picLayout = picLayout;
        this.ramLayout = ramLayout;
        this.topLayout = topLayout;
        this.videoLayout = videoLayout;
        this.event1Layout = event1Layout;
        this.event5Layout = event5Layout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.progressBar6 = progressBar6;
        this.progressText = progressText;
        this.residueText = residueText;
        this.useText = useText;
    }
}

/*
 * Abstract binding holder for a search result row with two sets of widgets. The image side is
 * ivImg, ivImgSelector, tvName, tvSize and tvDuration; the audio side is ivAudioSelector,
 * tvAudioName, tvAudioSize and tvAudioDuration. The LinearLayouts llImg and llAudio also belong to
 * the row. All eleven fields are final, are set once in the constructor and are never reassigned,
 * so a caller can keep references across rebinds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFileSearchStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudioSelector;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivImgSelector;
    @NonNull
    public final LinearLayout llAudio;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final TextView tvAudioDuration;
    @NonNull
    public final TextView tvAudioName;
    @NonNull
    public final TextView tvAudioSize;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;

    /**
     * Arguments are assigned purely by position, and most of them share a type (three ImageViews,
     * six TextViews), so a swapped pair still compiles but points a field at the wrong widget.
     */
    public ItemRvFileSearchStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAudioSelector, ImageView ivImg, ImageView ivImgSelector, LinearLayout llAudio, LinearLayout llImg, TextView tvAudioDuration, TextView tvAudioName, TextView tvAudioSize, TextView tvDuration, TextView tvName, TextView tvSize) {
        // The local field count is forwarded unchanged; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioSelector = ivAudioSelector;
        this.ivImg = ivImg;
        this.ivImgSelector = ivImgSelector;
        this.llAudio = llAudio;
        this.llImg = llImg;
        this.tvAudioDuration = tvAudioDuration;
        this.tvAudioName = tvAudioName;
        this.tvAudioSize = tvAudioSize;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}

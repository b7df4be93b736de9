/*
 * Holds final references to a video preview screen's share view, back view and
 * StandardGSYVideoPlayer, all handed in by a subclass, so screen code can reach them directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

    public final View ivShare;
    public final View tvBack;
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * Zero tells ViewDataBinding there are no local observable fields to watch.
     */
    public ActivityVideoPreviewBinding(DataBindingComponent _bindingComponent, View _root, View ivShare, View tvBack, StandardGSYVideoPlayer videoPlayer) {
        super((Object) _bindingComponent, _root, 0);
        this.ivShare = ivShare;
        this.tvBack = tvBack;
        this.videoPlayer = videoPlayer;
    }
}

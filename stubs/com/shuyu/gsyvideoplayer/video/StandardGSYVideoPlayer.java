// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served on Maven Central):
// a VideoView with back and fullscreen buttons; tapping the video pauses or resumes it. Reports prepare, start,
// pause, resume, completion and errors to the VideoAllCallBack. release stops the video and frees its player.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0, PREPARING = 1, PLAYING = 2, PAUSE = 5, AUTO_COMPLETE = 6, ERROR = 7;
    private final VideoView videoView;
    private final ImageView backButton, fullscreenButton;
    private VideoAllCallBack callBack;
    private String url;
    private boolean looping;
    private int state = NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(looping);
            if (callBack != null) callBack.onPrepared(url);
        });
        videoView.setOnCompletionListener(mp -> {
            state = AUTO_COMPLETE;
            if (callBack != null) callBack.onAutoComplete(url);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            error();
            return true;
        });
        videoView.setOnClickListener(v -> {
            if (state == PLAYING) {
                onVideoPause();
                if (callBack != null) callBack.onClickStop(url);
            } else if (state == PAUSE) {
                onVideoResume();
                if (callBack != null) callBack.onClickResume(url);
            }
        });
    }

    private void error() {
        state = ERROR;
        if (callBack != null) callBack.onPlayError(url);
    }

    /**
     * cacheWithPlay, cachePath and title are ignored in this stub, and it always returns true.
     * GSYVideoPlayer uses them to cache the stream while it plays and to show the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        state = NORMAL;
        return true;
    }

    public void startPlayLogic() {
        if (callBack != null) callBack.onStartPrepared(url);
        if (url == null || url.isEmpty()) {
            error();
            return;
        }
        state = PREPARING;
        videoView.setVideoPath(url);
        videoView.start();
        // The state becomes PLAYING as soon as start is called, before the video is prepared.
        // GSYVideoPlayer stays in its preparing state until its player reports prepared.
        state = PLAYING;
    }

    public boolean isInPlayingState() {
        return state != NORMAL && state != AUTO_COMPLETE && state != ERROR;
    }

    public void onVideoPause() {
        if (state == PLAYING || state == PREPARING) {
            videoView.pause();
            state = PAUSE;
        }
    }

    public void onVideoResume() {
        if (state == PAUSE) {
            videoView.start();
            state = PLAYING;
        }
    }

    public void release() {
        videoView.stopPlayback();
        state = NORMAL;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }
}

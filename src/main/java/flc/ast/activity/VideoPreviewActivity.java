/*
 * Plays one video file in a loop, taking its path from the "path" extra that start() puts into the
 * launching intent. initView sets up the embedded GSYVideoPlayer, hides its own back and
 * fullscreen buttons and registers the activity as its callback; only onPlayError acts on those
 * callbacks, showing a toast and closing the screen. The lifecycle methods pause the player in
 * onPause, resume it in onResume and release it in onDestroy, while ivShare shares the same path.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoPreviewBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> implements VideoAllCallBack {

    private StandardGSYVideoPlayer mVideoPlayer;
    private String mVideoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }


    @Override
    public void initView() {
        mVideoPlayer = mDataBinding.videoPlayer;
        // Without the extra, mVideoPath is null; the same value is used for both playback and
        // sharing.
        mVideoPath = getIntent().getStringExtra("path");
        mVideoPlayer.setUp(mVideoPath, true, null, "");
        mVideoPlayer.startPlayLogic();
        mVideoPlayer.setLooping(true);//是否循环播放
        // The player's own back and fullscreen buttons are hidden, which leaves tvBack as the way
        // off this screen.
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mVideoPlayer.setVideoAllCallBack(this);
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
    }

    /**
     * Opens the preview for the file at path; the extra key must match the one initView reads.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoPreviewActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before the back or share button is handled.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivShare) {
            IntentUtil.shareVideo(mContext, mVideoPath);
        }
    }

    /**
     * The VideoAllCallBack methods from here on are empty, except onPlayError.
     */
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(R.string.video_loading_failure_tips);
        // A file that fails to load closes the preview instead of leaving an empty player on
        // screen.
        onBackPressed();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player once the activity is torn down.
        mVideoPlayer.release();
    }


    @Override
    public void onResume() {
        super.onResume();
        // initView has started playback; a resume goes on from where onPause stopped.
        mVideoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a player that is playing is paused; an idle or failed one is left as it is.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }
}

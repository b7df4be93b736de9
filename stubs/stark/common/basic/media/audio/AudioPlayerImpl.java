// Stands in for the SDK's stark.common.basic.media.audio.AudioPlayerImpl: plays a file path or
// uri with Android's MediaPlayer.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final String TAG = "AudioPlayerImpl";
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                if (mListener != null) mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
                mHandler.postDelayed(this, 500);
            }
        }
    };
    private MediaPlayer mPlayer;
    private IListener mListener;

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    /** Starts the file from the beginning, in place of whatever was playing. */
    @Override
    public void play(String path) {
        release();
        MediaPlayer player = new MediaPlayer();
        try {
            if (path.contains("://")) {
                player.setDataSource(Utils.getApp(), Uri.parse(path));
            } else {
                player.setDataSource(path);
            }
            player.setOnCompletionListener(mp -> {
                mHandler.removeCallbacks(mProgressTask);
                notifyPlayChange(false);
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "can't play " + path, e);
            player.release();
            notifyPlayChange(false);
            return;
        }
        mPlayer = player;
        notifyPlayChange(true);
        mHandler.post(mProgressTask);
    }

    @Override
    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mProgressTask);
            notifyPlayChange(false);
        }
    }

    @Override
    public void stop() {
        boolean wasPlaying = isPlaying();
        release();
        if (wasPlaying) notifyPlayChange(false);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void release() {
        mHandler.removeCallbacks(mProgressTask);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void notifyPlayChange(boolean playing) {
        if (mListener != null) mListener.onPlayChange(playing);
    }
}

package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import buch.jjhey.mnge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import flc.ast.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @Test
    public void playsSharesAndClosesWithAMessageWhenTheFileCannotPlay() throws Exception {
        File video = Ui.file("Movies/broken.mp4", "not a video");
        VideoPreviewActivity.start(RuntimeEnvironment.getApplication(), video.getPath());
        // start() launches from the application context, so the Intent is read from the
        // application's shadow and then replayed into an activity built with Robolectric.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, started).setup().get();
        // videoPlayer is a ViewGroup whose first child is the VideoView; the casts and the
        // getChildAt(0) depend on that layout.
        VideoView videoView = (VideoView) ((ViewGroup) activity.mDataBinding.videoPlayer).getChildAt(0);
        assertEquals(video.getPath(), shadowOf(videoView).getVideoPath());
        assertTrue(activity.mDataBinding.videoPlayer.isInPlayingState());
        assertEquals(View.GONE, activity.mDataBinding.videoPlayer.getBackButton().getVisibility());

        Ui.click(activity.mDataBinding.ivShare);
        // The share click starts a chooser, and the intent that actually sends the file travels
        // inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());

        // the decoder can't read the file
        shadowOf(videoView).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // The toast and finish come from the VideoView's error listener alone, which is called
        // here with a null MediaPlayer.
        assertEquals(activity.getString(R.string.video_loading_failure_tips), Ui.toast());
        assertTrue(activity.isFinishing());
    }
}

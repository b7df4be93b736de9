// Stands in for the SDK's stark.common.basic.media.audio.IAudioPlayer: a player of one audio
// file at a time that tells its listener about play/pause and progress.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void setListener(IListener listener);

    void play(String path);

    void pause();

    void stop();

    boolean isPlaying();

    interface IListener {
        /** Position and duration in milliseconds, about twice a second while playing. */
        void onUpdatePlayTime(int position, int duration);

        void onPlayChange(boolean isPlaying);
    }
}

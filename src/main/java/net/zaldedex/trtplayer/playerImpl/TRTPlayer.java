package net.zaldedex.trtplayer.playerImpl;

import android.net.Uri;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.ui.PlayerView;

import net.zaldedex.trtplayer.playerImpl.playerinformation.PlayerInformation;

/**
 * One object both controls playback and answers the PlayerState queries. The two position seeks
 * differ: playAt takes an absolute timeline position, while seekTo(long) takes a position within
 * the window. A whole-number literal such as seekTo(50) resolves to the long overload, since long
 * widens to float; a percentage needs a float argument like 50f. attach and detach take the
 * app-owned PlayerView, and detach is given the same view that was attached. Several calls declare
 * IllegalStateException, so callers in states where an operation is not possible should expect it.
 */
public interface TRTPlayer extends PlayerState {
    /**
     * Attaches the {@link TRTPlayer} to the given player view.
     *
     * @param playerView app-owned {@link PlayerView} to attach {@link TRTPlayer} engine.
     */
    void attach(PlayerView playerView);

    /**
     * Detaches the {@link TRTPlayer} from the given player view.
     *
     * @param playerView app-owned {@link PlayerView} that is attached to {@link TRTPlayer} engine.
     */
    void detach(PlayerView playerView);

    /**
     * Loads the media at the given {@link Uri}.
     *
     * @param uri {@link Uri} resource to load media.
     * @throws IllegalStateException if the media cannot be loaded.
     */
    void loadVideo(Uri uri) throws IllegalStateException;

    /**
     * Loads the media at the given {@link Uri} using the given {@link DefaultDrmSessionManager}.
     *
     * @param uri {@link Uri} resource to load media.
     * @param drmSessionManager info about how to handle DRM within {@link DefaultDrmSessionManager}.
     * @throws IllegalStateException if the media cannot be loaded.
     */
    void loadVideo(Uri uri, DefaultDrmSessionManager drmSessionManager) throws IllegalStateException;

    /**
     * Starts or resumes playback.
     *
     * @throws IllegalStateException if playback cannot be started.
     */
    void play() throws IllegalStateException;

    /**
     * Pauses playback.
     *
     * @throws IllegalStateException if playback cannot be paused.
     */
    void pause() throws IllegalStateException;

    /**
     * @return information about the player.
     */
    PlayerInformation getPlayerInformation();

    /**
     * @return the volume of the player.
     */
    float getVolume() throws IllegalStateException;

    /**
     * Sets the volume of the player.
     *
     * @param volume the new volume.
     */
    void setVolume(float volume) throws IllegalStateException;

    /**
     * Seeks forward by the given amount.
     *
     * @param millis milliseconds to skip forward.
     */
    void seekForward(long millis);

    /**
     * Seeks backward by the given amount.
     *
     * @param millis milliseconds to skip backward.
     */
    void seekBackward(long millis);

    /**
     * Plays from the given timeline position.
     *
     * @param timelinePositionInMillis New timeline absolute position of playhead.
     */
    void playAt(long timelinePositionInMillis) throws IllegalStateException;

    /**
     * Seeks to the given window position.
     *
     * @param windowPositionInMillis New window position of playhead.
     */
    void seekTo(long windowPositionInMillis) throws IllegalStateException;

    /**
     * Seeks to the given percentage position.
     *
     * @param percentagePosition target percentage position.
     */
    void seekTo(float percentagePosition) throws IllegalStateException;

    /**
     * Seeks to the live position.
     */
    void seekToLive() throws IllegalStateException;

    /**
     * Limits the video bitrate to the given value.
     */
    void setMaxVideoBitrate(int bitrate);

    /**
     * Removes the video bitrate limit.
     */
    void clearMaxVideoBitrate();

    /**
     * @param loop whether the player loops the current media.
     */
    void setRepeating(boolean loop) throws IllegalStateException;

    /**
     * Releases the player and its resources.
     */
    void release();

    /**
     * Stops playback.
     */
    void stop();

    /**
     * @return the percentage of the media content that has been buffered.
     */
    int bufferedPercent();
}

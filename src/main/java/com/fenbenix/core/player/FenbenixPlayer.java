/*
 * Declares the player operations the SDK calls, independent of any player library, plus a Listener
 * for playback callbacks. Listeners are attached with addListener and detached with
 * removeListener; since every Listener method has an empty default, an implementer overrides only
 * the callbacks it needs. getVolume is what the OMID forwarding in AdVerificationEvent reads when
 * it reports the start of an ad and volume changes.
 */
package com.fenbenix.core.player;

import android.os.Looper;

/**
 * The player as the SDK sees it, independent of the player library. Times are in milliseconds;
 * manifest and timeline are the library's own objects.
 */
public interface FenbenixPlayer {

    /**
     * Every callback defaults to a no-op.
     */
    interface Listener {
        default void onTimelineChanged(Object timeline, Object manifest, int reason) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(Exception error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onSeekProcessed() {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }
    }

    Looper getApplicationLooper();

    void addListener(Listener listener);

    /**
     * Pass the same instance that was given to addListener.
     */
    void removeListener(Listener listener);

    int getPlaybackState();

    int getPlaybackSuppressionReason();

    boolean isPlaying();

    Exception getPlaybackError();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isLoading();

    void seekToDefaultPosition();

    void seekToDefaultPosition(int mediaItemIndex);

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    boolean hasPrevious();

    void previous();

    boolean hasNext();

    void next();

    void stop();

    void stop(boolean reset);

    void release();

    Object getCurrentManifest();

    Object getCurrentTimeline();

    long getDuration();

    long getCurrentPosition();

    long getBufferedPosition();

    int getBufferedPercentage();

    long getTotalBufferedDuration();

    long getContentDuration();

    long getContentPosition();

    long getContentBufferedPosition();

    boolean isPlayingAd();

    void setVolume(float volume);

    float getVolume();

    String getPlayerType();

    String getPlayerVersion();
}

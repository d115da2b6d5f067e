/*
 * Instances come only from Factory, and each new instance registers one Media3 listener on the
 * wrapped player in its constructor, so several adapters over the same player each relay every
 * event. Core listeners are kept in a copy-on-write list of ListenerHolder wrappers. Most core
 * calls forward one-to-one, while Media3 callbacks are translated into the core listener's
 * differently named callbacks before being fanned out to every holder.
 */
package com.melrino.fenbenix.media3.player;

import android.os.Looper;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import com.fenbenix.core.player.FenbenixPlayer;
import com.melrino.fenbenix.media3.util.ListenerHolder;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapts a Media3 Player to the core FenbenixPlayer interface. Calls are forwarded directly, and
 * player events are relayed to the registered core listeners.
 */
public class ExoFenbenixPlayer implements FenbenixPlayer {
    private final String PLAYER_TYPE = "Media3-Exoplayer";
    private final Player player;
    /**
     * Copy-on-write so that listeners can be added or removed while a dispatch pass is iterating;
     * each pass sees the list as it was when the iteration began.
     */
    private final CopyOnWriteArrayList<ListenerHolder> listeners;

    private ExoFenbenixPlayer(Player player) {
        this.player = player;
        this.listeners = new CopyOnWriteArrayList<>();
        addListeners();
    }

    private void addListeners() {
        player.addListener(new ExoPlayerEventListener());
    }

    @Override
    public Looper getApplicationLooper() {
        return player.getApplicationLooper();
    }

    @Override
    public void addListener(Listener listener) {
        // Wraps the listener first; whether a second registration of the same listener is rejected
        // depends on how ListenerHolder defines equality.
        listeners.addIfAbsent(new ListenerHolder(listener));
    }

    @Override
    public void removeListener(Listener listener) {
        // Matches on the wrapped listener's equals and releases each matching holder before
        // removing it; removing from the copy-on-write list inside this loop is allowed because
        // the loop walks a snapshot.
        for (ListenerHolder listenerHolder : listeners) {
            if (listenerHolder.listener.equals(listener)) {
                listenerHolder.release();
                listeners.remove(listenerHolder);
            }
        }
    }

    @Override
    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return player.getPlaybackSuppressionReason();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public Exception getPlaybackError() {
        // Media3 names this getPlayerError; its PlaybackException is returned as the core
        // interface's Exception type.
        return player.getPlayerError();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    @Override
    public boolean isLoading() {
        return player.isLoading();
    }

    @Override
    public void seekToDefaultPosition() {
        player.seekToDefaultPosition();
    }

    @Override
    public void seekToDefaultPosition(int mediaItemIndex) {
        player.seekToDefaultPosition(mediaItemIndex);
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        player.seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public boolean hasPrevious() {
        return player.hasPreviousMediaItem();
    }

    @Override
    public void previous() {
        player.seekToPreviousMediaItem();
    }

    @Override
    public boolean hasNext() {
        return player.hasNextMediaItem();
    }

    @Override
    public void next() {
        player.seekToNextMediaItem();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void stop(boolean reset) {
        // The no-argument stop keeps the playlist, while reset also clears every media item, so
        // playing again needs new items.
        player.stop();

        if (reset) {
            player.clearMediaItems();
        }
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public Object getCurrentManifest() {
        return player.getCurrentManifest();
    }

    @Override
    public Object getCurrentTimeline() {
        return player.getCurrentTimeline();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public long getTotalBufferedDuration() {
        return player.getTotalBufferedDuration();
    }

    @Override
    public long getContentDuration() {
        return player.getContentDuration();
    }

    @Override
    public long getContentPosition() {
        return player.getContentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return player.getContentBufferedPosition();    }

    @Override
    public boolean isPlayingAd() {
        return player.isPlayingAd();
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }

    /**
     * Runs the invocation once per holder in list order; the parameter receives the live list,
     * whose iterator works on a snapshot.
     */
    private static void invokeAll(
            CopyOnWriteArrayList<ListenerHolder> listenerSnapshot, ListenerHolder.ListenerInvocation listenerInvocation) {
        for (ListenerHolder holder : listenerSnapshot) {
            holder.invoke(listenerInvocation);
        }
    }

    @Override
    public String getPlayerType() {
        return this.PLAYER_TYPE;
    }

    @Override
    public String getPlayerVersion() {
        // A fixed string, not queried from the wrapped player.
        return "1.2.1";
    }

    /**
     * Translates Media3 callbacks into core listener calls, sometimes under different names, and
     * hands each call to every registered holder.
     */
    private final class ExoPlayerEventListener implements Player.Listener {
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            invokeAll(listeners, listener -> {
                Object object = new Object();

                // Supplies the player's current manifest alongside the timeline; the new empty
                // Object is used only when player is null.
                listener.onTimelineChanged(timeline, player != null ? player.getCurrentManifest() : object, reason);
            });
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            invokeAll(listeners, listener -> listener.onIsPlayingChanged(isPlaying));
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            // Media3's isLoading change maps to the core onLoadingChanged callback.
            invokeAll(listeners, listener -> listener.onLoadingChanged(isLoading));
        }

        @Override
        public void onPositionDiscontinuity(
                Player.PositionInfo oldPosition,
                Player.PositionInfo newPosition,
                int reason) {
            // A jump caused by a seek becomes onSeekProcessed with no reason; every other reason
            // is forwarded through onPositionDiscontinuity.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                invokeAll(listeners, Listener::onSeekProcessed);
            } else {
                invokeAll(listeners, listener -> listener.onPositionDiscontinuity(reason));
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // The core callback wants both flags together, so a state change is paired with the
            // current playWhenReady; for example, entering STATE_READY while paused reports false
            // together with STATE_READY.
            invokeAll(listeners, listener -> listener.onPlayerStateChanged(player.getPlayWhenReady(), playbackState));
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // The mirror case: a playWhenReady change is paired with the player's current playback
            // state, so both Media3 callbacks funnel into the same core onPlayerStateChanged.
            invokeAll(listeners, listener -> listener.onPlayerStateChanged(playWhenReady, player.getPlaybackState()));
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            invokeAll(listeners, listener -> listener.onPlayerError(error));
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            invokeAll(listeners, listener -> listener.onSurfaceSizeChanged(width, height));
        }

        @Override
        public void onVolumeChanged(float volume) {
            invokeAll(listeners, listener -> listener.onVolumeChanged(volume));
        }
    }

    /**
     * The only way to obtain an adapter, since the constructor is private; each create call
     * returns a new adapter over the same player.
     */
    public static class Factory {
        private final Player player;

        public Factory(Player player) {
            this.player = player;
        }

        public ExoFenbenixPlayer create() {
            return new ExoFenbenixPlayer(player);
        }
    }
}

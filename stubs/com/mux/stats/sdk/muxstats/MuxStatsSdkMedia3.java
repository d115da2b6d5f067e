// Stand-in for the Mux Data SDK for Media3 (com.mux.stats.sdk), which no reachable registry serves: only the members
// the player calls. It follows the player's events as the SDK does; what it would send to Mux is kept in
// MuxStatsSdkMedia3.reported instead.
package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.mux.stats.sdk.core.model.CustomerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MuxStatsSdkMedia3<P extends Player> {
    /**
     * The events reported, one line each: the event ("play", "playing", "pause", "ended", "error") and the video's id.
     */
    public static final List<String> reported = Collections.synchronizedList(new ArrayList<>());

    private final CustomerData customerData;
    private final P player;
    private final Player.Listener listener;

    public MuxStatsSdkMedia3(Context context, String envKey, CustomerData customerData, P player, View playerView,
            ExoPlayerBinding playerBinding) {
        this.customerData = customerData;
        this.player = player;
        listener = new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                report(playWhenReady ? "play" : "pause");
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) report("playing");
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) report("ended");
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                report("error");
            }
        };
        player.addListener(listener);
    }

    private void report(String event) {
        CustomerVideoData video = customerData.getCustomerVideoData();
        reported.add(event + " " + (video != null ? video.getVideoId() : null));
    }

    /**
     * Stops following the player.
     */
    public void release() {
        player.removeListener(listener);
    }

    public void setPlayerView(View playerView) {
    }

    public void setAutomaticErrorTracking(boolean automaticErrorTracking) {
    }

    /**
     * The video being watched changed: its data replaces the previous video's.
     */
    public void videoChange(CustomerVideoData customerVideoData) {
        customerData.setCustomerVideoData(customerVideoData);
    }
}

package com.fenbenix.core.events;

import com.fenbenix.core.data.FenbenixAd;
import com.fenbenix.core.player.PlayerMode;

/**
 * What a player adapter reports. Every epoch is the program date time in milliseconds.
 */
public interface IPlayerEventHandler {
    void timeChanged(long epoch);

    /**
     * Returns the click-through URL of the ad at the epoch, or null.
     */
    String onClick(long epoch);

    void onResume(long epoch);

    void onPause(long epoch);

    void onMute(long epoch);

    void onUnMute(long epoch);

    void onVolumeChanged(long epoch);

    void onFullScreen(long epoch);

    void onExitFullScreen(long epoch);

    void onPlayerModeChanged(PlayerMode newMode, long epoch);

    /**
     * Receives one #EXT-X-DATERANGE playlist tag.
     */
    void onDateMeta(String meta);

    void checkAds(String sessionId);

    void adReceived(FenbenixAd ad);
}

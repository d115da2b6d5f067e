package com.fenbenix.core.adapter;

import android.view.View;

import com.fenbenix.core.module.omid.obstruction.OmidViewCallback;
import com.fenbenix.core.player.FenbenixPlayer;
import com.fenbenix.core.player.PlayerMode;

/**
 * Gives the SDK the player, the view it draws in, its current mode, and the callback that hears
 * about views laid over the player.
 */
public interface PlayerProvider {
    FenbenixPlayer getPlayer();

    View getPlayerView();

    PlayerMode getPlayerMode();

    void setPlayerMode(PlayerMode playerMode);

    OmidViewCallback getOmidViewCallback();

    void setOmidViewCallback(OmidViewCallback omidViewCallback);
}

/*
 * Keeps the player and its view fixed from construction, while the mode and the OMID view callback
 * are settable slots that other code reads and replaces.
 */
package com.fenbenix.core.player;

import android.view.View;

import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.module.omid.obstruction.OmidViewCallback;

/**
 * Holds the player and its view; the mode starts as Default.
 */
public class PlayerProviderImpl implements PlayerProvider {
    private final FenbenixPlayer player;
    private final View playerView;
    private PlayerMode playerMode = PlayerMode.Default;
    /**
     * Null until setOmidViewCallback is called, so readers of getOmidViewCallback must allow for
     * null.
     */
    private OmidViewCallback omidViewCallback;

    public PlayerProviderImpl(FenbenixPlayer player, View playerView) {
        this.player = player;
        this.playerView = playerView;
    }

    @Override
    public FenbenixPlayer getPlayer() {
        return player;
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public PlayerMode getPlayerMode() {
        return playerMode;
    }

    @Override
    public void setPlayerMode(PlayerMode playerMode) {
        // Only stores the new mode; it notifies no one.
        this.playerMode = playerMode;
    }

    @Override
    public OmidViewCallback getOmidViewCallback() {
        return omidViewCallback;
    }

    @Override
    public void setOmidViewCallback(OmidViewCallback omidViewCallback) {
        this.omidViewCallback = omidViewCallback;
    }
}

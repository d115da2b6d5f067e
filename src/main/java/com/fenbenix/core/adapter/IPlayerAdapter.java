package com.fenbenix.core.adapter;

import com.fenbenix.core.events.IPlayerEventHandler;

/**
 * A player integration: it reports playback to the handler, with times as program date epochs
 * in milliseconds.
 */
public interface IPlayerAdapter {
    void setPlayerEventHandler(IPlayerEventHandler eventHandler);

    long getCurrentTime();
}

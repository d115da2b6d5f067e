/*
 * Declares one callback, onReady, which receives a single string.
 */
package com.melrino.fenbenix.media3.player;

public interface IPlayerEvent {
    void onReady(String text);
}

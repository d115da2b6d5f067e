package com.melrino.fenbenix.media3.source;

/**
 * Receives a FenbenixSource when one is ready.
 */
public interface IFenbenixSourceCallback {
    void onSourceReceived(FenbenixSource source);
}

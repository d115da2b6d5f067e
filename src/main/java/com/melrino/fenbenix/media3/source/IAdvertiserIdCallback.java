/*
 * Receives an advertising id and whether limit-ad-tracking is on.
 */
package com.melrino.fenbenix.media3.source;

public interface IAdvertiserIdCallback {
    void onAdvertiserIdReceived(String idfa, boolean isLat);
}

package com.melrino.fenbenix.media3.events;

import com.melrino.fenbenix.media3.models.AdModel;

/**
 * Every method has an empty default, so an implementer overrides only the ad events it needs and
 * the rest do nothing.
 */
public interface GlobalEventCallback {
    default void onFenbenixAdOut() {
        // This method left empty intentionally.
    }

    default void onFenbenixAdIn(AdModel adModel) {
        // This method left empty intentionally.
    }

    /**
     * adPosition is passed through unchanged from the core pause event; resume does the same.
     */
    default void onFenbenixAdPause(AdModel adModel, long adPosition) {
        // This method left empty intentionally.
    }

    default void onFenbenixAdResume(AdModel adModel, long adPosition) {
        // This method left empty intentionally.
    }

    default void onFenbenixAdClick(AdModel adModel, String url) {
        // This method left empty intentionally.
    }

    default void onFenbenixAdReceived(AdModel adModel) {
        // This method left empty intentionally.
    }

    default void onFenbenixAdProgress(AdModel adModel) {
        // This method left empty intentionally.
    }

    default void onTimeChanged(long duration) {
        // This method left empty intentionally.
    }
}

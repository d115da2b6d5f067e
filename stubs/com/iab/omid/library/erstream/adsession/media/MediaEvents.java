// Stand-in for the IAB Open Measurement SDK (OM SDK partner build com.iab.omid.library.erstream), which no
// reachable registry serves: only the members the ad SDK calls. Sessions accept every call and measure nothing.
package com.iab.omid.library.erstream.adsession.media;

import com.iab.omid.library.erstream.adsession.AdSession;

public final class MediaEvents {
    private MediaEvents() {
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents();
    }

    public void start(float duration, float mediaPlayerVolume) {
    }

    public void firstQuartile() {
    }

    public void midpoint() {
    }

    public void thirdQuartile() {
    }

    public void complete() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void volumeChange(float mediaPlayerVolume) {
    }

    public void adUserInteraction(InteractionType interactionType) {
    }
}

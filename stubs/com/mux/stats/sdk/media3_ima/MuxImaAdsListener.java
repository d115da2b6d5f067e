// Stand-in for the Mux Data SDK for Media3 (com.mux.stats.sdk), which no reachable registry serves: only the members
// the player calls. Nothing is sent anywhere: the data the player fills in is only kept.
package com.mux.stats.sdk.media3_ima;

import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3;

/**
 * Hands each IMA event on to the app's own listeners.
 */
public class MuxImaAdsListener implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {
    @Nullable
    private final AdEvent.AdEventListener customerAdEventListener;
    @Nullable
    private final AdErrorEvent.AdErrorListener customerAdErrorListener;

    private MuxImaAdsListener(@Nullable AdEvent.AdEventListener customerAdEventListener,
            @Nullable AdErrorEvent.AdErrorListener customerAdErrorListener) {
        this.customerAdEventListener = customerAdEventListener;
        this.customerAdErrorListener = customerAdErrorListener;
    }

    public static MuxImaAdsListener newListener(MuxStatsSdkMedia3<?> muxStats,
            @Nullable AdEvent.AdEventListener customerAdEventListener,
            @Nullable AdErrorEvent.AdErrorListener customerAdErrorListener) {
        return new MuxImaAdsListener(customerAdEventListener, customerAdErrorListener);
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        if (customerAdEventListener != null) {
            customerAdEventListener.onAdEvent(adEvent);
        }
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        if (customerAdErrorListener != null) {
            customerAdErrorListener.onAdError(adErrorEvent);
        }
    }
}

/*
 * Bridges core ad events to a GlobalEventCallback, converting each core ad into an AdModel before
 * passing it on. An ad-in event stores the converted ad as the current ad, and an ad-out event
 * clears it. Progress and click events report that stored ad rather than the ad in their own
 * event, so they depend on ad-in having arrived first.
 */
package com.melrino.fenbenix.media3.events;

import com.fenbenix.core.events.FenbenixAdEventModel;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.melrino.fenbenix.media3.models.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class GlobalEventListener implements IFenbenixEventListener {
    /**
     * Current ad between ad-in and ad-out; it is null before the first ad-in and after each
     * ad-out, and in that case progress and click pass null to the callback.
     */
    private AdModel selectedAd;
    /**
     * Grows by one entry per received ad, in arrival order, and is never cleared here.
     */
    private final List<AdModel> ads = new ArrayList<>();
    private final GlobalEventCallback callback;

    public GlobalEventListener(GlobalEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFenbenixAdProgress(FenbenixAdEventModel adEvent) {
        callback.onFenbenixAdProgress(selectedAd);
    }

    @Override
    public void onFenbenixAdOut(FenbenixAdEventModel adEvent) {
        selectedAd = null;
        callback.onFenbenixAdOut();
    }

    @Override
    public void onFenbenixAdIn(FenbenixAdEventModel adEvent) {
        selectedAd = AdModel.createAdModel(adEvent.getAd());

        callback.onFenbenixAdIn(selectedAd);
    }

    @Override
    public void onFenbenixAdClick(FenbenixAdEventModel adEvent, String url) {
        callback.onFenbenixAdClick(selectedAd, url);
    }

    @Override
    public void onFenbenixAdReceived(FenbenixAdEventModel adEvent) {
        AdModel adModel = AdModel.createAdModel(adEvent.getAd());

        ads.add(adModel);

        callback.onFenbenixAdReceived(adModel);
    }

    @Override
    public void onFenbenixAdResume(FenbenixAdEventModel adEvent, long adPosition) {
        AdModel adModel = AdModel.createAdModel(adEvent.getAd());

        callback.onFenbenixAdResume(adModel, adPosition);
    }

    @Override
    public void onFenbenixAdPause(FenbenixAdEventModel adEvent, long adPosition) {
        AdModel adModel = AdModel.createAdModel(adEvent.getAd());

        callback.onFenbenixAdPause(adModel, adPosition);
    }

    @Override
    public void onTimeChanged(long duration) {
        callback.onTimeChanged(duration);
    }

    @Override
    public void update(Observable o, Object arg) {
        // This method left empty intentionally.
    }
}

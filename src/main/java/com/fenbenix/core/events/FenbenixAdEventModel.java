package com.fenbenix.core.events;

import com.fenbenix.core.data.FenbenixAdModel;

/**
 * An ad as listeners see it, with the epoch (ms) at which the event happened.
 */
public class FenbenixAdEventModel {
    private final FenbenixAdModel ad;
    private final long epoch;

    public FenbenixAdEventModel(FenbenixAdModel ad, long epoch) {
        this.ad = ad;
        this.epoch = epoch;
    }

    public FenbenixAdModel getAd() {
        return ad;
    }
}

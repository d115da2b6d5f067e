/*
 * Carries one ad's session, timing and type values copied from a core ad, and derives its end time
 * from its start and duration.
 */
package com.melrino.fenbenix.media3.models;

import com.fenbenix.core.data.FenbenixAdModel;

public class AdModel {
    protected String sessionId;
    protected long timestamp;
    protected long startEpoch;
    protected long endEpoch;
    protected int duration;
    protected String type;

    public AdModel(
        String sessionId,
        long timestamp,
        long startEpoch,
        int duration,
        String type
    ) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.startEpoch = startEpoch;
        this.duration = duration;
        this.type = type;
        // End is start plus duration in the same unit, with the int duration widened to long; for
        // example, a start of 1000 and a duration of 30 give an end of 1030.
        this.endEpoch = startEpoch + duration;
    }

    public String getSessionId() {
        return sessionId;
    }
    public long getTimestamp() {
        return timestamp;
    }
    public long getStartEpoch() {
        return startEpoch;
    }
    public long getEndEpoch() {
        return endEpoch;
    }
    public int getDuration() {
        return duration;
    }

    public static AdModel createAdModel(FenbenixAdModel ad) {
        return new AdModel(
            ad.getSessionId(),
            ad.getTimestamp(),
            ad.getStartEpoch(),
            ad.getDuration(),
            ad.getType()
        );
    }
}

package com.fenbenix.core.data;

/**
 * One ad break of a stream: it starts at startEpoch (program date time, ms) and lasts duration
 * ms. The timestamp names the ad towards the ad server.
 */
public class FenbenixAdModel {
    protected String sessionId;
    protected long timestamp;
    protected long startEpoch;
    protected int duration;
    protected String type;

    public FenbenixAdModel(String sessionId, long timestamp, long startEpoch, int duration, String type) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.startEpoch = startEpoch;
        this.duration = duration;
        this.type = type;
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

    /**
     * Exclusive: the ad no longer plays at startEpoch + duration.
     */
    public long getEndEpoch() {
        return startEpoch + duration;
    }

    public int getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }
}

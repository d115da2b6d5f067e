// Stand-in for the Mux Data SDK for Media3 (com.mux.stats.sdk), which no reachable registry serves: only the members
// the player calls. Nothing is sent anywhere: the data the player fills in is only kept.
package com.mux.stats.sdk.core.model;

public class CustomerViewData {
    private String viewDrmType;
    private String viewSessionId;

    public String getViewDrmType() {
        return viewDrmType;
    }

    public void setViewDrmType(String viewDrmType) {
        this.viewDrmType = viewDrmType;
    }

    public String getViewSessionId() {
        return viewSessionId;
    }

    public void setViewSessionId(String viewSessionId) {
        this.viewSessionId = viewSessionId;
    }
}

// Stand-in for the Mux Data SDK for Media3 (com.mux.stats.sdk), which no reachable registry serves: only the members
// the player calls. Nothing is sent anywhere: the data the player fills in is only kept.
package com.mux.stats.sdk.core.model;

public class CustomerViewerData {
    private String muxViewerDeviceName;

    public String getMuxViewerDeviceName() {
        return muxViewerDeviceName;
    }

    public void setMuxViewerDeviceName(String muxViewerDeviceName) {
        this.muxViewerDeviceName = muxViewerDeviceName;
    }
}

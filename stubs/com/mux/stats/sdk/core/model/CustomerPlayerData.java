// Stand-in for the Mux Data SDK for Media3 (com.mux.stats.sdk), which no reachable registry serves: only the members
// the player calls. Nothing is sent anywhere: the data the player fills in is only kept.
package com.mux.stats.sdk.core.model;

public class CustomerPlayerData {
    private String playerName;
    private Long playerInitTime;
    private String playerVersion;
    private String viewerUserId;
    private String subPropertyId;

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public Long getPlayerInitTime() {
        return playerInitTime;
    }

    public void setPlayerInitTime(Long playerInitTime) {
        this.playerInitTime = playerInitTime;
    }

    public String getPlayerVersion() {
        return playerVersion;
    }

    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }

    public String getViewerUserId() {
        return viewerUserId;
    }

    public void setViewerUserId(String viewerUserId) {
        this.viewerUserId = viewerUserId;
    }

    public String getSubPropertyId() {
        return subPropertyId;
    }

    public void setSubPropertyId(String subPropertyId) {
        this.subPropertyId = subPropertyId;
    }
}

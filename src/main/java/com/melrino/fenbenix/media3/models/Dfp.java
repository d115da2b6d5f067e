/*
 * Holds a description URL, a player type and a player version string, set once in the constructor
 * and exposed only through getters.
 */
package com.melrino.fenbenix.media3.models;

public class Dfp {
    private String descriptionUrl;
    private String playerType;
    private String playerVersion;

    public Dfp(String descriptionUrl, String playerType, String playerVersion) {
        this.descriptionUrl = descriptionUrl;

        this.playerType = playerType;

        this.playerVersion = playerVersion;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getPlayerVersion() {
        return playerVersion;
    }
}

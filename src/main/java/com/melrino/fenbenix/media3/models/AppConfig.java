/*
 * Holds an application id and an app version string, fixed at construction and read back through
 * getters.
 */
package com.melrino.fenbenix.media3.models;

public class AppConfig {
    private final String applicationId;
    private final String appVersion;

    public AppConfig(String applicationId, String appVersion) {
        this.applicationId = applicationId;

        this.appVersion = appVersion;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAppVersion() {
        return appVersion;
    }
}

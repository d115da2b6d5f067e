/*
 * Builds a user agent string from an app name and version plus the device's Android release,
 * default locale, manufacturer, model and build id.
 */
package com.melrino.fenbenix.media3.util;

import android.os.Build;

import com.melrino.fenbenix.media3.models.AppConfig;

import java.util.Locale;

public class FenbenixUtil {

    public static String createUserAgent(AppConfig appConfig) {
        return createUserAgent(appConfig.getApplicationId(), appConfig.getAppVersion());
    }

    /**
     * Produces name/version (Android/release; locale; brand/manufacturer; model/model; build/id);
     * a null appName or appVersion throws NullPointerException.
     */
    public static String createUserAgent(String appName, String appVersion) {
        return appName.concat("/").concat(appVersion)
                .concat(" (Android/").concat(Build.VERSION.RELEASE).concat("; ")
                .concat(Locale.getDefault().toString()).concat("; ")
                .concat("brand/").concat(Build.MANUFACTURER).concat("; ")
                .concat("model/").concat(Build.MODEL).concat("; ")
                .concat("build/").concat(Build.ID)
                .concat(")");
    }
}

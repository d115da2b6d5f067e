/*
 * Holds the stream URL, advertising id, limit-ad-tracking flag, app config and user agent for one
 * stream. It turns them into a playback URI with tracking query parameters, and it also supplies a
 * user agent string. All fields are final, so an instance never changes once built.
 */
package com.melrino.fenbenix.media3.source;

import android.net.Uri;

import com.fenbenix.core.utility.UrlUtility;
import com.melrino.fenbenix.media3.models.AppConfig;
import com.melrino.fenbenix.media3.util.FenbenixUtil;

import java.util.HashMap;
import java.util.Map;

public class FenbenixSource {
    private final String _url;
    private final String _advertiserId;
    private final boolean _isLat;
    private final String _userAgent;
    private final AppConfig _appConfig;

    public FenbenixSource(String url,
                       String advertiserId,
                       boolean isLat,
                       AppConfig appConfig) {
        // Derives the user agent from the config's application id and version, so appConfig must
        // be non-null here.
        this(url, advertiserId, isLat, appConfig, FenbenixUtil.createUserAgent(appConfig.getApplicationId(), appConfig.getAppVersion()));
    }

    public FenbenixSource(String url,
                       String advertiserId,
                       boolean isLat,
                       AppConfig appConfig,
                       String userAgent) {
        _url = url;
        _advertiserId = advertiserId;
        _isLat = isLat;
        _userAgent = userAgent;
        _appConfig = appConfig;
    }

    /**
     * Adds idfa, is_lat ("true" or "false"), omid_p (always "Melrino/1.4.10") and an to the
     * stream URL.
     */
    public Uri getSourceUri() {
        // Built anew on each call; because it is a HashMap, the parameters have no fixed order.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("idfa", _advertiserId);
        queryParams.put("is_lat", Boolean.toString(_isLat));
        queryParams.put("omid_p", "Melrino".concat("/").concat("1.4.10"));
        queryParams.put("an", _appConfig.getApplicationId());
        // The an value is read from the config each time this runs rather than stored.
        return UrlUtility.uriWithQueryParams(Uri.parse(_url), queryParams);
    }

    public String getUserAgent() {
        return _userAgent;
    }
}

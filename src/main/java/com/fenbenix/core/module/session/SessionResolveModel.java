package com.fenbenix.core.module.session;

import android.net.Uri;

import com.fenbenix.core.utility.UrlUtility;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stream session: its "sid" and "sig", and the stream URL that carries both as query
 * parameters.
 */
public class SessionResolveModel {
    private final String sessionId;
    private final String signature;
    private final String url;

    public SessionResolveModel(JSONObject session, String url) {
        this.sessionId = session.optString("sid");
        this.signature = session.optString("sig");
        this.url = url;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * E.g. "https://h/live.m3u8" with sid "a" and sig "b" gives "https://h/live.m3u8?sid=a&sig=b".
     */
    public String getUrl() {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("sid", sessionId);
        query.put("sig", signature);
        return UrlUtility.uriWithQueryParams(Uri.parse(url), query).toString();
    }
}

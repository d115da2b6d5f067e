/*
 * Static URL helpers, with query work done through Android's Uri and hostnames taken by splitting
 * strings.
 */
package com.fenbenix.core.utility;

import android.net.Uri;

import java.util.Map;

public class UrlUtility {
    public static String getParameterByName(String name, String endpoint) {
        Uri uri = Uri.parse(endpoint);
        return uri.getQueryParameter(name);
    }

    public static String extractHostname(String url) {
        String hostname = url.contains("//") ? url.split("/")[2] : url.split("/")[0];
        // A query straight after the host is cut off, so "a.b?x=1" becomes "a.b", but a port stays
        // in the result.
        return hostname.split("\\?")[0];
    }

    public static Uri uriWithQueryParams(Uri uri, Map<String, String> queryParams) {
        Uri.Builder uriBuilder = uri.buildUpon();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            // Parameters are appended after any existing ones and replace nothing.
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uriBuilder.build();
    }
}

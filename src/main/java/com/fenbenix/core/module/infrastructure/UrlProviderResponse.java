package com.fenbenix.core.module.infrastructure;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The URL as a provider left it, and each provider's outcome under its key, in arrival order.
 */
public class UrlProviderResponse {
    private String url;
    private final Map<String, UrlProviderResponseData> data = new LinkedHashMap<>();

    public UrlProviderResponse(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, UrlProviderResponseData> getData() {
        return data;
    }

    public void setResponseData(String key, UrlProviderResponseData responseData) {
        data.put(key, responseData);
    }
}

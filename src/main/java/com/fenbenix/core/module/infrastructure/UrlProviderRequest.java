package com.fenbenix.core.module.infrastructure;

/**
 * A URL handed to a provider, and where the provider answers.
 */
public class UrlProviderRequest {

    public interface Callback {
        void handle(UrlProviderResponse response);
    }

    private final String url;
    private final Callback callback;

    public UrlProviderRequest(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    public String getUrl() {
        return url;
    }

    public Callback getCallback() {
        return callback;
    }
}

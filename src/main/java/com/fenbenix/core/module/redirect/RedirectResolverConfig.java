package com.fenbenix.core.module.redirect;

import java.io.IOException;

import okhttp3.Response;

/**
 * param is appended to the stream URL's query before it is fetched; the callback reads the
 * answer and returns the URL to play, or null.
 */
public class RedirectResolverConfig {

    public interface RedirectResolverCallback {
        String resolve(Response response) throws IOException;
    }

    public String param;
    public RedirectResolverCallback redirectResolverCallback;
}

/*
 * Resolves a request's URL on the executor by appending the configured parameter, sending a
 * blocking GET through the shared OkHttp client, and letting the configured callback turn the
 * response into the result URL. The outcome goes to the request's callback under the "redirect"
 * key, and on an IOException the original URL is reported with success false.
 */
package com.fenbenix.core.module.redirect;

import com.fenbenix.core.module.infrastructure.IUrlProvider;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.infrastructure.UrlProviderResponse;
import com.fenbenix.core.module.infrastructure.UrlProviderResponseData;
import com.fenbenix.core.utility.HttpClientProvider;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RedirectResolver implements IUrlProvider {
    private RedirectResolverConfig config;
    private Executor executor;

    public RedirectResolver(RedirectResolverConfig config, Executor executor) {
        this.config = config;
        this.executor = executor;
    }

    @Override
    public void execute(UrlProviderRequest request) {
        executor.execute(() -> {
            String url = request.getUrl();
            // Picks the joiner from whether the URL already has a query, so "a/b" becomes "a/b?" +
            // param and "a/b?c=1" becomes "a/b?c=1&" + param.
            url = url + (url.contains("?") ? "&" : "?") + config.param;

            OkHttpClient client = HttpClientProvider.getClient();
            Request req = new Request.Builder().url(url).build();

            try (Response response = client.newCall(req).execute()) {
                // The request callback is invoked from this branch only when the body is non-null.
                if (response.body() != null) {
                    // The HTTP status is not checked, so the resolve callback receives any
                    // response that has a body.
                    String result = config.redirectResolverCallback.resolve(response);

                    UrlProviderResponse res = new UrlProviderResponse(result);
                    // Success means the resolve callback returned a non-null URL, and the message
                    // is left null.
                    UrlProviderResponseData data = new UrlProviderResponseData(result != null, null, false);
                    res.setResponseData("redirect", data);

                    request.getCallback().handle(res);
                }
            } catch (IOException e) {
                // The URL reported here is the one from the request, without the appended
                // parameter.
                UrlProviderResponse res = new UrlProviderResponse(request.getUrl());
                res.setResponseData("redirect", new UrlProviderResponseData(false, e.getMessage(), false));
                request.getCallback().handle(res);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void dispose() {
    }

    @Override
    public int order() {
        return 0;
    }
}

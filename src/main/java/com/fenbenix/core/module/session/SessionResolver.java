/*
 * Fetches the request URL on the executor and reads "sid" and "sig" from the body as key=value
 * text. It puts them in a JSON object for SessionResolveModel, then reports that model's URL and
 * session id under the "session" key. An unsuccessful status, a null body or any exception instead
 * reports the original URL with success false and a message.
 */
package com.fenbenix.core.module.session;

import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.module.infrastructure.IUrlProvider;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.infrastructure.UrlProviderResponse;
import com.fenbenix.core.utility.HttpClientProvider;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class SessionResolver implements IUrlProvider {
    private Executor executor;

    public SessionResolver(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(UrlProviderRequest request) {
        executor.execute(() -> {
            String url = request.getUrl();

            OkHttpClient client = HttpClientProvider.getClient();
            Request req = new Request.Builder().url(url).build();
            Fenbenix.logger.log("Session: execute");

            try (Response response = client.newCall(req).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().string();

                    // A key missing from the body yields an empty string, not null, so both JSON
                    // entries are always present.
                    String sid = parseValueByKey(body, "sid");
                    String sig = parseValueByKey(body, "sig");
                    JSONObject session = new JSONObject();
                    session.put("sid", sid);
                    session.put("sig", sig);

                    SessionResolveModel sessionResolveModel = new SessionResolveModel(session, request.getUrl());

                    SessionResolverResponseData responseData = new SessionResolverResponseData(true, null, true, sessionResolveModel.getSessionId());
                    Fenbenix.logger.log("Session: success");
                    UrlProviderResponse urlResponse = new UrlProviderResponse(sessionResolveModel.getUrl());
                    urlResponse.setResponseData("session", responseData);
                    request.getCallback().handle(urlResponse);
                } else {
                    // Covers non-2xx responses and null bodies, and the message is the HTTP reason
                    // phrase.
                    SessionResolverResponseData responseData = new SessionResolverResponseData(false, response.message(), true, null);
                    UrlProviderResponse res = new UrlProviderResponse(request.getUrl());
                    res.setResponseData("session", responseData);
                    request.getCallback().handle(res);
                }
            } catch (Exception e) {
                // Catching Exception rather than IOException also routes parse, JSON and model
                // errors to this fallback.
                SessionResolverResponseData responseData = new SessionResolverResponseData(false, e.getMessage(), true, null);
                UrlProviderResponse res = new UrlProviderResponse(request.getUrl());
                res.setResponseData("session", responseData);
                request.getCallback().handle(res);
            }
        });
    }

    /**
     * Splitting with limit 2 on key + "=" yields the text before the first match and everything
     * after it. For "sid=ab&sig=cd\n" and key "sig" that gives ["sid=ab&", "cd\n"], and the value
     * is "cd". The match is on a substring, so it can also land inside a longer key that ends with
     * this one.
     */
    private String parseValueByKey(String text, String key) {
        var startIndex = text.split(key + "=", 2);

        if (startIndex.length < 2) {
            return "";
        }

        // The value ends at the next '&' or line break, whichever comes first
        var ampIndex = startIndex[1].indexOf("&");
        var newlineIndex = startIndex[1].indexOf("\n");
        // When neither delimiter is found, idLength stays -1, and the value then runs to the end
        // of the text.
        var idLength = ampIndex < 0 ? newlineIndex : newlineIndex < 0 ? ampIndex : Math.min(ampIndex, newlineIndex);

        return idLength < 0 ? startIndex[1] : startIndex[1].substring(0, idLength);
    }

    @Override
    public void dispose() {
    }

    @Override
    public int order() {
        return 10;
    }
}

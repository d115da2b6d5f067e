package com.fenbenix.core.data;

import android.util.Pair;

import com.fenbenix.core.utility.HttpClientProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The tracking URLs of one ad event. send fires each of them once, asynchronously, with the ad
 * position put in for the VAST [ADPLAYHEAD] macro.
 */
class AdEventCollection {
    private static final String AD_PLAYHEAD_MACRO = "[ADPLAYHEAD]";

    private final AdEventType eventType;
    private final String userAgent;
    private final List<Pair<String, String>> events = new ArrayList<>();
    private boolean didSend;

    AdEventCollection(AdEventType eventType, String userAgent) {
        this.eventType = eventType;
        this.userAgent = userAgent;
    }

    /**
     * Adds a pair of event name and tracking URL.
     */
    void push(Pair<String, String> event) {
        events.add(event);
    }

    boolean isDidSend() {
        return didSend;
    }

    /**
     * Position is the ad position in ms, e.g. 7500 is sent as 00:00:07.500.
     */
    void send(long position) {
        didSend = true;
        String playhead = String.format(Locale.US, "%02d:%02d:%02d.%03d",
                position / 3600000L, (position / 60000L) % 60, (position / 1000L) % 60, position % 1000L);
        for (Pair<String, String> event : events) {
            HttpUrl url = HttpUrl.parse(event.second.replace(AD_PLAYHEAD_MACRO, playhead));
            if (url == null) continue;
            Request.Builder request = new Request.Builder().url(url);
            if (userAgent != null) {
                request.header("User-Agent", userAgent);
            }
            HttpClientProvider.getClient().newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}

/*
 * parse builds the verification entries from the ad's JSON, each starting Pending with no OMID
 * handler. Once an OmidHandler is attached with setOmidHandler, onTrackingEvent maps SDK ad events
 * onto that handler's ad and media events. This continues until the session-finished event
 * finishes the session and clears the handler.
 */
package com.fenbenix.core.data;

import com.fenbenix.core.module.omid.OmidHandler;
import com.fenbenix.core.module.omid.OmidStatus;
import com.iab.omid.library.erstream.adsession.media.InteractionType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * One VAST AdVerification of an ad: the vendor's OMID script and parameters. Once an OMID session
 * runs for it, tracking events are forwarded to that session.
 */
public class AdVerificationEvent {

    public static class JavascriptResource {
        public String url;
    }

    /**
     * Public and mutable; it starts Pending and nothing here changes it.
     */
    public OmidStatus omidStatus = OmidStatus.Pending;
    private OmidHandler omidHandler;
    private String vendor;
    private String parameters;
    /**
     * Filled only by parse; the getter hands out this list itself.
     */
    private final List<JavascriptResource> javascriptResource = new ArrayList<>();

    /**
     * Reads entries such as {"vendor": "v", "javascriptResource": [{"url": "https://.../v.js"}],
     * "verificationParameters": "p"}; entries that are not objects are skipped.
     */
    public static ArrayDeque<AdVerificationEvent> parse(JSONArray data) {
        ArrayDeque<AdVerificationEvent> events = new ArrayDeque<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            // Non-object entries are skipped, so the deque can be shorter than the array; an empty
            // array gives an empty deque.
            if (item == null) continue;
            AdVerificationEvent event = new AdVerificationEvent();
            // The null fallback leaves vendor and parameters null when the key is absent.
            event.vendor = item.optString("vendor", null);
            event.parameters = item.optString("verificationParameters", null);
            JSONArray resources = item.optJSONArray("javascriptResource");
            if (resources != null) {
                for (int j = 0; j < resources.length(); j++) {
                    JSONObject resource = resources.optJSONObject(j);
                    // A resource is kept only when it carries a url; others are dropped without
                    // notice.
                    if (resource != null && resource.optString("url", null) != null) {
                        JavascriptResource javascript = new JavascriptResource();
                        javascript.url = resource.optString("url");
                        event.javascriptResource.add(javascript);
                    }
                }
            }
            events.add(event);
        }
        return events;
    }

    public OmidHandler getOmidHandler() {
        return omidHandler;
    }

    public void setOmidHandler(OmidHandler omidHandler) {
        this.omidHandler = omidHandler;
    }

    public List<JavascriptResource> getJavascriptResource() {
        return javascriptResource;
    }

    public String getParameters() {
        return parameters;
    }

    public String getVendor() {
        return vendor;
    }

    /**
     * Forwards the event to the running session; OMSDK_SESSION_FINISHED ends the session and drops
     * its handler. Without a session nothing happens.
     */
    public void onTrackingEvent(AdEventType eventType, FenbenixAd ad) {
        // Read once, so the session-finished case can clear the field while this local still
        // points at the handler it is finishing.
        OmidHandler handler = omidHandler;
        if (handler == null || handler.adSession == null) return;
        switch (eventType) {
            case IMPRESSION:
                handler.adEvents.impressionOccurred();
                break;
            case START:
                // OMID gets the duration in seconds, with a 30000 ms ad starting as 30.0, along
                // with the player's current volume.
                handler.mediaEvents.start(ad.getDuration() / 1000f, handler.player.getVolume());
                break;
            case FIRST_QUARTILE:
                handler.mediaEvents.firstQuartile();
                break;
            case MID_POINT:
                handler.mediaEvents.midpoint();
                break;
            case THIRD_QUARTILE:
                handler.mediaEvents.thirdQuartile();
                break;
            case COMPLETED:
                handler.mediaEvents.complete();
                break;
            case PAUSE:
                handler.mediaEvents.pause();
                break;
            case RESUME:
                handler.mediaEvents.resume();
                break;
            case MUTE:
            // All three report only the player's current volume.
            case UNMUTE:
            case VOLUME_CHANGED:
                handler.mediaEvents.volumeChange(handler.player.getVolume());
                break;
            case CLICK:
                handler.mediaEvents.adUserInteraction(InteractionType.CLICK);
                break;
            case OMSDK_SESSION_FINISHED:
                handler.adSession.finish();
                omidHandler = null;
                break;
            // The remaining types (fullscreen, exit fullscreen, click URL and click-through) send
            // nothing to OMID.
            default:
                break;
        }
    }
}

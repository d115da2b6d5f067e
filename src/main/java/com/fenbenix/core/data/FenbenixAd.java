/*
 * Tracks the tracking beacons for one ad. resolve fetches a JSON map of event URLs for this
 * session and timestamp on an executor. parse groups those URLs into one collection per event type
 * and picks a click-through URL. tick, clicked and the send methods then fire the matching
 * collections as the program date moves through the ad. Each fired event is announced to the
 * pipeline's internal listeners, and pause and resume go to its global listeners. Once COMPLETED
 * has gone out the ad ignores further sends, and free detaches it from the pipeline and drops its
 * parsed events.
 */
package com.fenbenix.core.data;

import android.util.Pair;

import com.fenbenix.core.events.FenbenixAdEventModel;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.fenbenix.core.events.IFenbenixInternalEventListener;
import com.fenbenix.core.utility.HttpClientProvider;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FenbenixAd extends FenbenixAdModel {
    /**
     * Quartile boundaries are integer quarters of duration measured from startEpoch; with duration
     * 10003 they are 2500, 5000 and 7500, so the leftover lands in the last quarter.
     */
    private int firstQuartile;
    private int midPoint;
    private int thirdQuartile;
    /**
     * Volatile because resolve sets it on the caller's thread and parse sets it again on the
     * executor thread.
     */
    private volatile boolean resolved;
    /**
     * Set once a COMPLETED send goes through; after that clicked returns null and sendByPoisition
     * returns at once.
     */
    private volatile boolean completed;
    /**
     * Synchronized because parse fills it on the executor thread while the send methods read it;
     * it holds at most one collection per event type.
     */
    private Map<AdEventType, AdEventCollection> events;
    /**
     * Holds the first CLICK_URL entry unless a CLICK_THROUGH value replaces it; stays null when
     * the response has neither.
     */
    private String clickThrough;
    private FenbenixEventPipeline eventPipeline;

    /**
     * Null until an adVerification key is parsed, and null again after free.
     */
    private ArrayDeque<AdVerificationEvent> adVerificationEvents;

    public FenbenixAd(FenbenixEventPipeline eventPipeline, String sessionId, long timestamp, long epoch, int duration, String type) {
        super(sessionId, timestamp, epoch, duration, type);
        this.eventPipeline = eventPipeline;
        this.events = Collections.synchronizedMap(new HashMap<AdEventType, AdEventCollection>());
        this.firstQuartile = duration / 4;
        this.midPoint = this.firstQuartile * 2;
        this.thirdQuartile = this.firstQuartile * 3;
    }

    /**
     * Copies only the base model fields, so listeners get a snapshot without the event
     * collections.
     */
    public FenbenixAdModel toModel() {
        return new FenbenixAdModel(sessionId, timestamp, startEpoch, duration, type);
    }

    /**
     * After this no listener is notified and every send finds no collection, but resolved and
     * completed keep their values, so resolve will not fetch again.
     */
    public void free() {

        this.eventPipeline = null;

        if (adVerificationEvents != null) {
            adVerificationEvents.clear();
        }
        adVerificationEvents = null;

        if (events != null) {
            events.clear();
        }

    }

    public void resolve(Executor executor, String hostname, String userAgent) {
        // prevent resolve again
        if (resolved) return;

        // The flag is set before the request is queued, so a second call while the first is still
        // in flight also returns early.
        resolved = true;

        executor.execute(() -> {

            // Hostname is inserted as given, and the session id and timestamp are appended without
            // encoding.
            String url = "https://" + hostname + "/events?sid=" + getSessionId() + "&ts=" + getTimestamp();

            OkHttpClient httpClient = HttpClientProvider.getClient();

            Request request = new Request.Builder()
                    .url(url)
                    .header("User-Agent", userAgent)
                    .build();

            try (Response response = httpClient.newCall(request).execute()) {
                if (response.body() != null) {
                    String jsonData = Objects.requireNonNull(response.body()).string();
                    JSONObject rawData = new JSONObject(jsonData);
                    // An empty object skips parse, so internal listeners get no onAdParsed for an
                    // ad with no events.
                    if (rawData.length() > 0) {
                        parse(rawData, userAgent);
                    }
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                // A network or JSON failure frees the ad, and because resolved stays true it is
                // never fetched again.
                free();
            }

        });
    }

    public void parse(JSONObject rawData, String userAgent) throws JSONException {

        for (Iterator<String> it = rawData.keys(); it.hasNext(); ) {
            String key = it.next();
            if ("adVerification".equals(key)) {
                this.parseAdVerificationEvent(rawData);
            } else {
                parseEvent(rawData, key, userAgent);
            }
        }

        if (eventPipeline != null) {
            if (eventPipeline.getInternalEventListeners() != null) {
                for (IFenbenixInternalEventListener eventListener : eventPipeline.getInternalEventListeners()) {
                    if (eventListener != null) eventListener.onAdParsed(this);
                }
            }
        }
        // Set here too, so an ad parsed directly without resolve also refuses a later resolve.
        resolved = true;
    }

    private void parseEvent(JSONObject rawData, String key, String userAgent) throws JSONException {
        AdEventType eventType = AdEventType.fromName(key);

        // CLICK_URL only supplies a fallback click-through and gets no tracking collection; a
        // CLICK_THROUGH value overwrites it in either key order.
        if (eventType == AdEventType.CLICK_URL) {
            JSONArray clickUrlArr = rawData.getJSONArray(key);
            if (clickUrlArr.length() > 0) {
                if (this.clickThrough == null) {
                    this.clickThrough = clickUrlArr.getString(0);
                }
            }
            return;
        }

        if (eventType == AdEventType.CLICK_THROUGH) {
            // Accepts either a non-empty array, taking its first item, or a plain non-empty
            // string; unlike CLICK_URL it does not return here, so array items are also stored as
            // a CLICK_THROUGH collection.
            if (rawData.optJSONArray(key) != null && rawData.getJSONArray(key).length() > 0) {
                this.clickThrough = rawData.getJSONArray(key).optString(0);
            } else if (rawData.optJSONArray(key) == null) {
                String ct = rawData.optString(key);
                if(!ct.isEmpty()) {
                    this.clickThrough = ct;
                }
            }
        }

        // A key whose type resolves to null is ignored.
        if (eventType != null) {
            if (!events.containsKey(eventType)) {
                // The collection is created even when the value is not a non-empty array, so
                // tryAddEvent can still select this type.
                events.put(eventType, new AdEventCollection(eventType, userAgent));
            }

            if (rawData.optJSONArray(key) != null && rawData.getJSONArray(key).length() > 0) {
                JSONArray eventArr = rawData.getJSONArray(key);
                for (int i = 0; i < eventArr.length(); i++) {
                    AdEventCollection eventCollection = events.get(eventType);
                    if (eventCollection != null) {
                        // Each URL is pushed paired with the type name, in array order.
                        eventCollection.push(new Pair<>(eventType.getName(), eventArr.getString(i)));
                    }
                }
            }
        }
    }

    private void parseAdVerificationEvent(JSONObject rawData) {
        if (this.adVerificationEvents == null) {
            this.adVerificationEvents = new ArrayDeque<>();
        }
        JSONArray eventsData = rawData.optJSONArray("adVerification");
        if (eventsData != null) {
            // The parsed deque replaces the empty one created above; a missing or non-array value
            // leaves that empty deque in place.
            this.adVerificationEvents = AdVerificationEvent.parse(eventsData);
        }
    }

    /**
     * Fires CLICK at the given program date and returns the click-through URL, which may be null;
     * once completed it returns null without sending.
     */
    public String clicked(long pd) {
        if (completed) return null;
        this.sendByProgramDate(AdEventType.CLICK, pd);
        return clickThrough;
    }

    public void tick(long pd) {
        // Example: startEpoch 5000, duration 10000 and pd 12000 give abs 7000, which falls between
        // midPoint 5000 and thirdQuartile 7500, so MID_POINT is sent.
        long abs = (long) Math.floor(pd - startEpoch);
        if (abs < firstQuartile) {
            sendByPoisition(AdEventType.START, abs);
            return;
        }
        if (abs >= firstQuartile && abs < midPoint) {
            sendByPoisition(AdEventType.FIRST_QUARTILE, abs);
            return;
        }
        if (abs >= midPoint && abs < thirdQuartile) {
            sendByPoisition(AdEventType.MID_POINT, abs);
            return;
        }
        if (abs >= thirdQuartile && abs < duration) {
            sendByPoisition(AdEventType.THIRD_QUARTILE, abs);
            return;
        }
        // COMPLETED is still sent up to 1000 past duration; beyond that tick does nothing, so a
        // first tick that late never completes the ad.
        if (abs <= duration + 1000) {
            sendByPoisition(AdEventType.COMPLETED, abs);
            return;
        }
    }

    public void sendByProgramDate(AdEventType evt, long pd) {
        long abs = (long) Math.floor(pd - startEpoch);
        sendByPoisition(evt, abs);
    }

    /**
     * Builds the send list in the order IMPRESSION, START, then evt, each only if it has an unsent
     * collection, so the first call for an ad also fires impression and start.
     */
    public void sendByPoisition(AdEventType evt, long position) {
        if (completed) return;
        // Beacons and pause/resume progress use the position capped at duration; position 10400
        // with duration 10000 sends 10000.
        long actual = Math.min(position, duration);

        List<AdEventType> toSend = new ArrayList<AdEventType>();

        this.tryAddEvent(toSend, AdEventType.IMPRESSION);
        this.tryAddEvent(toSend, AdEventType.START);
        this.tryAddEvent(toSend, evt);

        for (AdEventType key : toSend) {
            if (key == null) continue;
            AdEventCollection eventCollection = events.get(key);
            if (eventCollection != null) eventCollection.send(actual);
            if (eventPipeline != null) {
                if (eventPipeline.getInternalEventListeners() != null) {
                    for (IFenbenixInternalEventListener eventListener : eventPipeline.getInternalEventListeners()) {
                        if (eventListener != null) eventListener.onAdAdEvent(key, this);
                    }
                }
            }

            // Completion is marked after the send, so COMPLETED itself still goes out and later
            // calls return at the top.
            if (key == AdEventType.COMPLETED) {
                completed = true;
            }
        }

        // Click and volume changes still reach internal listeners when they have no unsent
        // collection, so a repeated click is still announced.
        if ((evt == AdEventType.CLICK || evt == AdEventType.VOLUME_CHANGED) && !toSend.contains(evt)) {
            if (eventPipeline != null) {
                if (eventPipeline.getInternalEventListeners() != null) {
                    for (IFenbenixInternalEventListener eventListener : eventPipeline.getInternalEventListeners()) {
                        if (eventListener != null) eventListener.onAdAdEvent(evt, this);
                    }
                }
            }
        }

        if (evt == AdEventType.PAUSE) {
            if (eventPipeline != null) {
                if (eventPipeline.getGlobalEvents() != null) {
                    for (IFenbenixEventListener eventListener : eventPipeline.getGlobalEvents()) {
                        // The model carries the raw position, while the second argument is the
                        // capped value.
                        eventListener.onFenbenixAdPause(new FenbenixAdEventModel(toModel(), position), actual);
                    }
                }
            }
        }

        if (evt == AdEventType.RESUME) {
            if (eventPipeline != null) {
                if (eventPipeline.getGlobalEvents() != null) {
                    for (IFenbenixEventListener eventListener : eventPipeline.getGlobalEvents()) {
                        eventListener.onFenbenixAdResume(new FenbenixAdEventModel(toModel(), position), actual);
                    }
                }
            }
        }
    }

    /**
     * Skips types with no collection, types whose collection reports isDidSend, and types already
     * in the list.
     */
    private void tryAddEvent(List<AdEventType> arr, AdEventType evt) {
        AdEventCollection eventCollection = events.get(evt);
        if (events.containsKey(evt)
                && eventCollection != null
                && !eventCollection.isDidSend()
                && !arr.contains(evt)) {
            arr.add(evt);
        }
    }

    public boolean completed() {
        return completed;
    }

    public long getId() {
        // The timestamp doubles as the ad's identifier.
        return timestamp;
    }

    public ArrayDeque<AdVerificationEvent> getAdVerificationEvents() {
        return adVerificationEvents;
    }
}

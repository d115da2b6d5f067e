/*
 * Tracks the ads of one stream and drives their lifecycle from player events. Ads arrive by three
 * routes: JSON polled from the stream host in checkAds, copies passed to adReceived, and HLS
 * date-range tags in onDateMeta. All three go through fenbenixAdReceived, which deduplicates,
 * queues, notifies listeners and starts resolving each ad. timeChanged uses find to map the
 * playhead epoch to an ad and emits in, progress and out events while showing or hiding the
 * call-to-action. A source change resets the queue and bumps a generation counter, so polls
 * already in flight discard their results.
 */
package com.fenbenix.core;

import android.view.View;

import com.fenbenix.core.adapter.IPlayerAdapter;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.controls.c2a.CallToActionControlProvider;
import com.fenbenix.core.controls.c2a.ICallToActionControl;
import com.fenbenix.core.controls.info.SingleAdTimerControl;
import com.fenbenix.core.data.AdEventType;
import com.fenbenix.core.data.FenbenixAd;
import com.fenbenix.core.events.FenbenixAdEventModel;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.fenbenix.core.events.IPlayerEventHandler;
import com.fenbenix.core.player.PlayerMode;
import com.fenbenix.core.utility.HlsParser;
import com.fenbenix.core.utility.HttpClientProvider;
import com.fenbenix.core.utility.UrlUtility;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;
import java.util.Observable;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class FenbenixAdManager implements IPlayerEventHandler, Disposable {

    private IPlayerAdapter player;
    private final FenbenixEventPipeline _eventPipeline;
    private final Config _config;
    private final Executor executor;
    /**
     * Volatile because poll tasks read these on executor threads while listener callbacks change
     * them.
     */
    private volatile String domain;
    private volatile long lastCheckTime;
    /**
     * Generation counter: reset bumps it, so a poll that started earlier can tell its results are
     * stale.
     */
    private volatile int resetCount;

    /**
     * A zero from the config is replaced by the constructor's default.
     */
    private long expireDuration;

    /**
     * Kept in arrival order; find searches it newest first and fenbenixAdReceived evicts from the
     * head.
     */
    private final ArrayDeque<FenbenixAd> ads = new ArrayDeque<>();

    /**
     * Latest playhead epoch from timeChanged; fenbenixAdReceived measures expiry against it.
     */
    private long currentTime = 0L;

    /**
     * The ad under the playhead at the last timeChanged, or the one cached by a click.
     */
    private FenbenixAd currentAd;
    private ICallToActionControl callToActionPresenter;

    private final SingleAdTimerControl singleAdTimerControl;
    private final CallToActionControlProvider callToActionControlProvider;
    public FenbenixAdManager(FenbenixEventPipeline eventPipeline, Executor executor, Config config, String domain, PlayerProvider playerProvider) {
        _eventPipeline = eventPipeline;
        _config = config;
        this.domain = domain;
        this.expireDuration = config.getExpireDuration();
        this.executor = executor;
        this.callToActionControlProvider = new CallToActionControlProvider(config, playerProvider);
        this.singleAdTimerControl = new SingleAdTimerControl(config, playerProvider, eventPipeline);
        // 20 * 60 * 1000 = 1,200,000, which is twenty minutes if epochs are in milliseconds.
        if(this.expireDuration == 0L){
            this.expireDuration = 20 * 60 * 1000;
        }
    }

    public void setPlayerAdaptor(IPlayerAdapter playerAdapter) {
        player = playerAdapter;
        // From here on, player callbacks come to this manager.
        playerAdapter.setPlayerEventHandler(this);
        _eventPipeline.addGlobalEvents(new IFenbenixEventListener() {
            @Override
            public void onFenbenixSourceChanged(String rawUrl, boolean isReset) {
                // Points domain at the new host before resetting, so later polls and resolves use
                // it.
                domain = UrlUtility.extractHostname(rawUrl);
                FenbenixAdManager.this.reset();
            }

            @Override
            public void update(Observable observable, Object o) {

            }
        });
    }

    /**
     * Frees all queued ads and clears playback state. The counter increment lets pending checkAds
     * tasks drop their results.
     */
    private synchronized void reset() {
        resetCount++;
        lastCheckTime = 0L;
        for (FenbenixAd ad : ads) {
            ad.free();
        }
        ads.clear();
        currentTime = 0L;
        currentAd = null;
        if (callToActionPresenter != null) {
            callToActionPresenter.hide();
        }
        callToActionPresenter = null;
    }


    @Override
    public void checkAds(String sessionId) {
        executor.execute(() -> {
            // Captured when the task starts, before the network call, so a reset during the
            // request is detected below.
            final int generation = resetCount;
            // ts asks for ads after the end of the newest ad seen; it is zero after a reset.
            var url = "https://" + domain + "/ads?sid=" + sessionId + "&ts=" + lastCheckTime;
            final OkHttpClient client = HttpClientProvider.getClient();
            Request request = new Request.Builder()
                    .url(url)
                    .method("GET", null)
                    .header("User-Agent", _config.getAppUserAgent())
                    .build();

            try (Response response = client.newCall(request).execute()) {
                if (response.body() != null) {
                    String jsonData = Objects.requireNonNull(response.body()).string();
                    JSONArray jsonObject = new JSONArray(jsonData);
                    // A lambda has no this of its own, so this locks the manager and shares the
                    // monitor of reset and fenbenixAdReceived.
                    synchronized (this) {
                    // A reset happened while the request was in flight, so these ads belong to the
                    // old source.
                    if (generation != resetCount) return;
                    for (int i = 0; i < jsonObject.length(); i++) {
                        JSONObject adObject = jsonObject.getJSONObject(i);
                        long epoch = adObject.getLong("startDate");
                        // startDate serves as both timestamp and start epoch.
                        FenbenixAd fenbenixAd = new FenbenixAd(_eventPipeline, sessionId, epoch, epoch, adObject.getInt("duration"), null);
                        // lastCheckTime only moves forward: an ad starting at 1,000 with duration
                        // 30 sets it to 1,029, the last moment inside that ad.
                        if (fenbenixAd.getStartEpoch() > lastCheckTime) {
                            lastCheckTime = fenbenixAd.getStartEpoch() + fenbenixAd.getDuration() - 1L;
                        }
                        fenbenixAd.parse(adObject.getJSONObject("events"), _config.getAppUserAgent());
                        this.fenbenixAdReceived(fenbenixAd);
                    }
                    }
                }
            } catch (Exception e) {
                // Network and JSON errors are only printed; the poll then yields no further ads.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void adReceived(FenbenixAd originalAd) {
        // A fresh ad is built from the incoming one's fields, with null as the last argument,
        // rather than queueing the caller's object.
        var ad = new FenbenixAd(_eventPipeline, originalAd.getSessionId(), originalAd.getTimestamp(), originalAd.getStartEpoch(), originalAd.getDuration(), null);
        this.fenbenixAdReceived(ad);
    }


    public synchronized boolean fenbenixAdReceived(FenbenixAd ad) {

        // An ad whose getId matches a queued one is freed and rejected with false.
        for (var item : ads) {
            if (item.getId() == ad.getId()) {
                ad.free();
                return false;
            }
        }
        ads.add(ad);
        if (_eventPipeline.getGlobalEvents() != null) {
            for (var listener : _eventPipeline.getGlobalEvents()) {
                listener.onFenbenixAdReceived(new FenbenixAdEventModel(ad.toModel(), currentTime));
            }
        }

        // Only the head is checked, so at most one expired ad is evicted per new ad. With
        // currentTime 2,000,000 and the default expiry, a head starting before 800,000 is dropped.
        if (ads.peek() != null && ads.peek().getStartEpoch() < (currentTime - expireDuration)) {
            var item = ads.poll();
            if (item != null) {
                item.free();
            }
        }
        // Resolution uses the current domain; listeners have already been told about the ad.
        ad.resolve(executor, domain, _config.getAppUserAgent());
        return true;
    }

    @Override
    public void onDateMeta(String meta) {

        // The parsed tag goes through the same dedupe and queue as polled ads.
        var dateRangeAd = HlsParser.parseDateRange(_eventPipeline, meta);
        this.fenbenixAdReceived(dateRangeAd);

    }

    @Override
    public synchronized String onClick(long epoch) {
        // Returns null when clicks are disabled, no time is known, no ad covers the time, or the
        // click falls inside the delay margins.
        if (!_config.isClickable()) return null;

        // Zero means no time was given, so the player's position is used instead.
        if (epoch == 0L && player != null) {
            epoch = player.getCurrentTime();
        }
        if (epoch != 0L) {
            long e = (long) Math.ceil(epoch);
            // The cached ad is reused while the time falls inside it; otherwise find is called and
            // the result cached.
            if (currentAd == null || e < currentAd.getStartEpoch() || e > currentAd.getEndEpoch()) {
                currentAd = find(e);
            }
            // Clicks count only away from both edges: with start 100, end 130 and clickDelay 5,
            // times 105 through 125 are accepted.
            if (currentAd != null && e >= currentAd.getStartEpoch() + _config.getAdsConfig().getClickDelay() && e <= currentAd.getEndEpoch() - _config.getAdsConfig().getClickDelay()) {
                String clickUrl = currentAd.clicked(e);
                if (_eventPipeline.getGlobalEvents() != null) {
                    for (var listener : _eventPipeline.getGlobalEvents()) {
                        listener.onFenbenixAdClick(new FenbenixAdEventModel(currentAd.toModel(), e), clickUrl);
                    }
                }
                return clickUrl;
            }
        }
        return null;
    }


    @Override
    public void onPause(long epoch) {
        onStateChanged(AdEventType.PAUSE, epoch);
    }

    @Override
    public void onResume(long epoch) {
        onStateChanged(AdEventType.RESUME, epoch);
    }

    @Override
    public void onMute(long epoch) {
        onStateChanged(AdEventType.MUTE, epoch);
    }

    @Override
    public void onUnMute(long epoch) {
        onStateChanged(AdEventType.UNMUTE, epoch);
    }

    @Override
    public void onVolumeChanged(long epoch) {
        onStateChanged(AdEventType.VOLUME_CHANGED, epoch);
    }

    @Override
    public void onFullScreen(long epoch) {
        onStateChanged(AdEventType.FULLSCREEN, epoch);
    }

    @Override
    public void onExitFullScreen(long epoch) {
        onStateChanged(AdEventType.EXIT_FULLSCREEN, epoch);
    }



    @Override
    public void onPlayerModeChanged(PlayerMode newMode, long epoch) {
        // Picture-in-picture hides both overlays; other modes show them again for the ad under
        // epoch, if there is one.
        if (this.callToActionPresenter != null) {
            if (newMode == PlayerMode.Pip) {
                this.callToActionPresenter.hide();
            } else {
                var ad = find(epoch);
                if (ad != null) {
                    this.callToActionPresenter.show(ad);
                }
            }
        }
        if (this.singleAdTimerControl != null) {
            if (newMode == PlayerMode.Pip) {
                this.singleAdTimerControl.hide();
            } else {
                var ad = find(epoch);
                if (ad != null) {
                    this.singleAdTimerControl.show(ad.toModel());
                }
            }
        }
    }

    /**
     * Events reach only the ad covering the epoch; when no ad covers it, nothing is sent.
     */
    private void onStateChanged(AdEventType adEventType, Long epoch) {
        if (epoch == null && player != null) epoch = player.getCurrentTime();
        if (epoch == null) return;
        FenbenixAd ad = find(epoch);
        if (ad != null) {
            ad.sendByProgramDate(adEventType, epoch);
        }
    }

    @Override
    public synchronized void timeChanged(long epoch) {
        // Becomes the reference time for expiry in fenbenixAdReceived.
        currentTime = epoch;
        if (_eventPipeline.getGlobalEvents() != null) {
            for (var listener : _eventPipeline.getGlobalEvents()) {
                listener.onTimeChanged(epoch);
            }
        }
        FenbenixAd ad = find(epoch);
        if (ad != null) {
            // Entering a different ad: the previous one gets a final tick, listeners get
            // onFenbenixAdIn, and a new call-to-action is shown.
            if (ad != currentAd) {
                if (currentAd != null) {
                    currentAd.tick(epoch);
                }
                if (_eventPipeline.getGlobalEvents() != null) {
                    for (var listener : _eventPipeline.getGlobalEvents()) {
                        listener.onFenbenixAdIn(new FenbenixAdEventModel(ad.toModel(), epoch));
                    }
                }
                // A new presenter is created per ad; its view sends clicks to onClick with the
                // player's current time.
                callToActionPresenter = callToActionControlProvider.standard();
                if (callToActionPresenter != null) {
                    View view = callToActionPresenter.show(ad);
                    if (view != null) {
                        view.setOnClickListener(v -> onClick(player.getCurrentTime()));
                    }
                }

            } else {
                if (_eventPipeline.getGlobalEvents() != null) {
                    for (var listener : _eventPipeline.getGlobalEvents()) {
                        listener.onFenbenixAdProgress(new FenbenixAdEventModel(ad.toModel(), epoch));
                    }
                }
            }
            // Reached both on entry and on progress, so the covering ad gets every tick.
            ad.tick(epoch);
        } else if (currentAd != null) {
            currentAd.tick(epoch);
            if (_eventPipeline.getGlobalEvents() != null) {
                for (var listener : _eventPipeline.getGlobalEvents()) {
                    listener.onFenbenixAdOut(new FenbenixAdEventModel(currentAd.toModel(), epoch));
                }
            }
            if (callToActionPresenter != null) {
                callToActionPresenter.hide();
            }
            callToActionPresenter = null;
        }
        // Null between ads, so the next ad found counts as newly entered.
        currentAd = ad;
    }

    /**
     * Matches an ad when start <= epoch < end. The cached current ad is checked first, then the
     * queue newest to oldest, so among overlapping ads the latest arrival wins.
     */
    private synchronized FenbenixAd find(Long epoch) {
        if (currentAd != null && currentAd.getStartEpoch() <= epoch && currentAd.getEndEpoch() > epoch) {
            return currentAd;
        }
        Iterator<FenbenixAd> iterator = ads.descendingIterator();
        while (iterator.hasNext()) {
            FenbenixAd ad = iterator.next();
            if (ad.getStartEpoch() <= epoch && ad.getEndEpoch() > epoch) {
                return ad;
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        // reset frees the ads and hides the call-to-action; the timer control needs its own
        // dispose.
        reset();
        if (singleAdTimerControl != null) {
            singleAdTimerControl.dispose();
        }
    }

}

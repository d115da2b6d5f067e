/*
 * Connects Open Measurement viewability tracking to the URL provider chain and to the ad event
 * stream. execute activates the SDK and loads the OM JavaScript on a one-off background thread. It
 * then, on the main thread, creates the partner, registers for internal ad events and answers the
 * chain with an "omid" data entry. Ad events drive onTrackingEvent, which finishes the previous
 * ad's sessions when the ad changes and lazily starts one session per verification event. Reported
 * views become friendly obstructions on those sessions. currentAd and partner are written only in
 * main-thread tasks.
 */
package com.fenbenix.core.module.omid;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.os.HandlerCompat;

import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.data.AdEventType;
import com.fenbenix.core.data.AdVerificationEvent;
import com.fenbenix.core.data.FenbenixAd;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.fenbenix.core.events.IFenbenixInternalEventListener;
import com.fenbenix.core.module.infrastructure.IUrlProvider;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.infrastructure.UrlProviderResponse;
import com.fenbenix.core.module.infrastructure.UrlProviderResponseData;
import com.fenbenix.core.module.omid.obstruction.OmidViewCallback;
import com.fenbenix.core.module.omid.obstruction.ViewType;
import com.fenbenix.core.utility.OmidJsLoader;
import com.iab.omid.library.erstream.Omid;
import com.iab.omid.library.erstream.adsession.AdEvents;
import com.iab.omid.library.erstream.adsession.AdSession;
import com.iab.omid.library.erstream.adsession.AdSessionConfiguration;
import com.iab.omid.library.erstream.adsession.AdSessionContext;
import com.iab.omid.library.erstream.adsession.CreativeType;
import com.iab.omid.library.erstream.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.erstream.adsession.ImpressionType;
import com.iab.omid.library.erstream.adsession.Owner;
import com.iab.omid.library.erstream.adsession.Partner;
import com.iab.omid.library.erstream.adsession.VerificationScriptResource;
import com.iab.omid.library.erstream.adsession.media.MediaEvents;
import com.iab.omid.library.erstream.adsession.media.Position;
import com.iab.omid.library.erstream.adsession.media.VastProperties;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OmidProvider implements IUrlProvider, IFenbenixInternalEventListener, IFenbenixEventListener, OmidViewCallback {
    private static final String TAG = "OmidProvider";

    private final FenbenixEventPipeline eventPipeline;
    private final OmidConfig config;
    private OmidAccessMode omidAccessMode;
    /**
     * onTrackingEvent and dispose do their work in tasks posted here, which run on the main thread
     * in posting order.
     */
    private final Handler handlerMainThread;
    private Partner partner;
    /**
     * Set by execute on its background thread, and read by createContext whenever a session is
     * built.
     */
    private String omidJs;
    /**
     * The ad whose verification sessions are live. onTrackingEvent compares each incoming ad with
     * it to detect an ad change, and dispose clears it.
     */
    private FenbenixAd currentAd;

    public OmidProvider(OmidConfig config, FenbenixEventPipeline eventPipeline) {
        this.config = config;
        this.eventPipeline = eventPipeline;
        this.handlerMainThread = HandlerCompat.createAsync(Looper.getMainLooper());
        // A missing or unknown name falls back to FULL.
        OmidAccessMode accessMode = OmidAccessMode.fromName(config.accessMode);
        if (accessMode != null) {
            this.omidAccessMode = accessMode;
        } else {
            this.omidAccessMode = OmidAccessMode.FULL;
        }
        // Registration happens at construction, so onViewAdded and onViewRemoved can be called
        // before execute has activated the SDK. Both do nothing while the SDK is inactive.
        config.playerProvider.setOmidViewCallback(this);
    }

    @Override
    public void execute(UrlProviderRequest request) {
        try {
            // Activates SDK if necessary and updates the last activity time stamp.
            if (!Omid.isActive()) {
                // Activation needs the player view's context. If the view is null, the exception
                // reaches the outer catch and the chain gets a "script loading error" entry.
                Omid.activate(config.playerProvider.getPlayerView().getContext());
                Omid.updateLastActivity();
                Fenbenix.logger.log("OmidProvider: activated");
            } else
                Fenbenix.logger.log("OmidProvider: already active");
            // A fresh executor per call keeps the script load off the caller's thread. shutdown
            // below lets the queued task finish and then ends the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                try {
                    // Retrieves the OMSDK JavaScript library used when generating verification scripts resources.
                    omidJs = OmidJsLoader.getOmidJs();
                    // Partner creation, listener registration and the reply all happen after
                    // omidJs is set. As a result, events from the registered listener find both
                    // the partner and the script ready.
                    handlerMainThread.post(() -> {
                        // A partner object contains the name and version of the integration.
                        partner = Partner.createPartner(OmidInfo.PARTNER_NAME, OmidInfo.OMID_VERSION);
                        eventPipeline.addInternalEventListener(this);
                        UrlProviderResponse response = new UrlProviderResponse(request.getUrl());
                        // The URL stays unchanged, and only an "omid" data entry is added, which
                        // resolveProvider merges into the chain's shared response.
                        response.setResponseData("omid", new UrlProviderResponseData(true, "", true));
                        request.getCallback().handle(response);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Fenbenix.logger.error("OmidProvider: " + e.getMessage());
                    Fenbenix.logger.error("Omid resource not found!");
                    UrlProviderResponse response = new UrlProviderResponse(request.getUrl());
                    response.setResponseData("omid", new UrlProviderResponseData(false, "omid resource not found", true));
                    request.getCallback().handle(response);
                }
            });
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
            Fenbenix.logger.error("OmidProvider: " + e.getMessage());
            Fenbenix.logger.error("omidClient not available");
            UrlProviderResponse response = new UrlProviderResponse(request.getUrl());
            response.setResponseData("omid", new UrlProviderResponseData(false, "script loading error", true));
            request.getCallback().handle(response);
        }
    }

    @Override
    public void onAdAdEvent(AdEventType eventType, FenbenixAd ad) {
        onTrackingEvent(eventType, ad);
    }

    @Override
    public void onFenbenixSourceChanged(String newSource, boolean isAd) {
        // The ad passed is currentAd itself, so onTrackingEvent skips the ad-change branch and
        // forwards OMSDK_SESSION_FINISHED to the ad's non-failed events. currentAd stays set.
        if (currentAd != null)
            onTrackingEvent(AdEventType.OMSDK_SESSION_FINISHED, currentAd);
    }


    private void onTrackingEvent(AdEventType eventType, FenbenixAd ad) {
        // All of the work runs later on the main thread, after any task posted earlier.
        handlerMainThread.post(() -> {
            if (Omid.isActive()) {
                // The first ad, or an ad with a different id, triggers a switch. Verification
                // events of the previous ad that have a handler get OMSDK_SESSION_FINISHED before
                // currentAd moves on.
                if (currentAd == null || currentAd.getId() != ad.getId()) {
                    FenbenixAd prevAd = currentAd;
                    if (prevAd != null) {
                        if (prevAd.getAdVerificationEvents() != null) {
                            for (AdVerificationEvent event : prevAd.getAdVerificationEvents()) {
                                if (event.getOmidHandler() != null) {
                                    event.onTrackingEvent(AdEventType.OMSDK_SESSION_FINISHED, ad);
                                }
                            }
                        }
                    }
                    currentAd = ad;
                }
                if (ad.getAdVerificationEvents() != null) {
                    for (AdVerificationEvent event : ad.getAdVerificationEvents()) {
                        // Failed events are skipped for good. Example: for an ad with two Pending
                        // events, the first tracking event starts both sessions and forwards the
                        // event to each. Later events find both Completed and are only forwarded.
                        if (event.omidStatus != OmidStatus.Failed) {
                            ensureSessionStarted(event, ad, eventType);
                            event.onTrackingEvent(eventType, ad);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses only the event's first JavaScript resource and returns null when the event lists none.
     * Without parameters, the vendor is not passed either. A malformed URL throws up to
     * ensureSessionStarted, which marks the event Failed.
     */
    private AdSessionContext createContext(AdVerificationEvent event) throws MalformedURLException {
        AdSessionContext context = null;
        if (event.getJavascriptResource() != null && !event.getJavascriptResource().isEmpty()) {
            VerificationScriptResource verificationScriptResource;
            if (event.getParameters() == null)
                verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(getURL(event.getJavascriptResource().get(0).url));
            else
                verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithParameters(event.getVendor(), getURL(event.getJavascriptResource().get(0).url), event.getParameters());
            // Passes config.descriptionUrl as the content URL and gives no custom reference data.
            context = AdSessionContext.createNativeAdSessionContext(partner, omidJs, Collections.singletonList(verificationScriptResource), config.descriptionUrl, null);
        }
        return context;
    }

    private void ensureSessionStarted(AdVerificationEvent event, FenbenixAd ad, AdEventType eventType) {
        // Only Pending events start a session, so each verification event gets at most one
        // attempt.
        if (event.omidStatus != OmidStatus.Pending) return;

        // The status is set before any SDK call, and any exception below turns it into Failed.
        event.omidStatus = OmidStatus.Started;
        try {
            // Creates a session context object for a native integration.
            AdSessionContext context = createContext(event);

            // Creates a session configuration object for native video.
            AdSessionConfiguration sessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false);

            // Creates a native ad session object.
            AdSession adSession = AdSession.createAdSession(sessionConfiguration, context);
            // The handler is attached before setup finishes, so a session whose setup later throws
            // still gets the finish event on an ad change and obstruction updates.
            OmidHandler handler = new OmidHandler();
            handler.adSession = adSession;
            handler.context = context;
            event.setOmidHandler(handler);

            if (handler.adSession != null && event.omidStatus == OmidStatus.Started) {
                if (handler.adEvents != null && handler.mediaEvents != null) return;

                // Creates an object to collect ad events.
                handler.adEvents = AdEvents.createAdEvents(handler.adSession);

                // Creates an object to collect media events.
                handler.mediaEvents = MediaEvents.createMediaEvents(handler.adSession);

                // Registers ad view for viewability measurements.
                handler.player = config.playerProvider.getPlayer();
                handler.playerView = config.playerProvider.getPlayerView();

                handler.adSession.registerAdView(config.playerProvider.getPlayerView());

                // Adds friendly obstructions.
                addFriendlyObstructions(handler);

                // Starts a native ad session so that viewability measurement begins.
                handler.adSession.start();

                // Fires the loaded event and passes in standalone parameters.
                VastProperties vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(false, Position.MIDROLL);
                handler.adEvents.loaded(vastProperties);
                // Completed means the session is running and loaded has fired, so later events are
                // only forwarded.
                event.omidStatus = OmidStatus.Completed;
            } else {
                // A null adSession ends as Failed, which onTrackingEvent skips from then on.
                event.omidStatus = OmidStatus.Failed;
            }
        } catch (Exception e) {
            e.printStackTrace();
            event.omidStatus = OmidStatus.Failed;
        }
    }

    /**
     * Config views that are GONE are skipped, INVISIBLE ones are declared NOT_VISIBLE and all
     * others OTHER. The two tagged views follow the same rule.
     */
    private void addFriendlyObstructions(OmidHandler handler) {
        if (config.friendlyObstructions != null) {
            for (View view : config.friendlyObstructions) {
                if (view.getVisibility() == View.GONE)
                    continue;
                FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.OTHER;
                if (view.getVisibility() == View.INVISIBLE) {
                    purpose = FriendlyObstructionPurpose.NOT_VISIBLE;
                }
                handler.adSession.addFriendlyObstruction(view, purpose, null);
                logFriendlyObstruction(view, "added");
            }
        }

        // These tagged views are looked up on every session start, so they are added even if they
        // were never reported through onViewAdded.
        View controller = config.playerProvider.getPlayerView().findViewWithTag("c2aStandardContainer");
        View closeAd = config.playerProvider.getPlayerView().findViewWithTag("singleAdTimerControl");

        if (controller != null && (controller.getVisibility() != View.GONE)) {
            FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.OTHER;
            if (controller.getVisibility() == View.INVISIBLE) {
                purpose = FriendlyObstructionPurpose.NOT_VISIBLE;
            }
            handler.adSession.addFriendlyObstruction(controller, purpose, null);
            logFriendlyObstruction(controller, "added");
        }

        if (closeAd != null && (closeAd.getVisibility() != View.GONE)) {
            FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.OTHER;
            if (closeAd.getVisibility() == View.INVISIBLE) {
                purpose = FriendlyObstructionPurpose.NOT_VISIBLE;
            }
            handler.adSession.addFriendlyObstruction(closeAd, purpose, null);
            logFriendlyObstruction(closeAd, "added");
        }
    }

    private URL getURL(String url) throws MalformedURLException {
        return new URL(url);
    }

    @Override
    public void update(Observable observable, Object o) {

    }

    @Override
    public void onViewAdded(View view, ViewType viewType) {
        // While the SDK is inactive, the view is not recorded in the config list either, so
        // sessions started later will not add it.
        if (Omid.isActive()) {
            if (config.friendlyObstructions != null) {
                // The config list is kept free of duplicates and feeds addFriendlyObstructions for
                // later sessions. A null list disables this bookkeeping.
                if (!config.friendlyObstructions.contains(view)) {
                    config.friendlyObstructions.add(view);
                }
            }
            FenbenixAd fenbenixAd = currentAd;
            if (fenbenixAd != null) {
                if (fenbenixAd.getAdVerificationEvents() != null) {
                    for (AdVerificationEvent event : fenbenixAd.getAdVerificationEvents()) {
                        if (event.getOmidHandler() != null) {
                            // Live sessions take the purpose from the reported view type, while
                            // later sessions derive it from visibility in addFriendlyObstructions.
                            FriendlyObstructionPurpose purpose = getFriendlyObstructionPurpose(viewType);
                            event.getOmidHandler().adSession.addFriendlyObstruction(view, purpose, null);
                            logFriendlyObstruction(view, "added");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewRemoved(View view) {
        if (Omid.isActive()) {
            if (config.friendlyObstructions != null) {
                // Dropped from the config list so later sessions skip it, and removed from every
                // session of the current ad that has a handler.
                config.friendlyObstructions.remove(view);
            }
            FenbenixAd fenbenixAd = currentAd;
            if (fenbenixAd != null) {
                if (fenbenixAd.getAdVerificationEvents() != null) {
                    for (AdVerificationEvent event : fenbenixAd.getAdVerificationEvents()) {
                        if (event.getOmidHandler() != null) {
                            event.getOmidHandler().adSession.removeFriendlyObstruction(view);
                            logFriendlyObstruction(view, "removed");
                        }
                    }
                }
            }
        }
    }

    /**
     * CONTROLLER, CLOSE_AD and NOT_VISIBLE map to the matching SDK purposes, and any other type
     * falls back to OTHER. A null type throws from the switch.
     */
    private FriendlyObstructionPurpose getFriendlyObstructionPurpose(ViewType viewType) {
        FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.OTHER;
        switch (viewType) {
            case CONTROLLER: {
                purpose = FriendlyObstructionPurpose.VIDEO_CONTROLS;
                break;
            }
            case CLOSE_AD: {
                purpose = FriendlyObstructionPurpose.CLOSE_AD;
                break;
            }
            case NOT_VISIBLE: {
                purpose = FriendlyObstructionPurpose.NOT_VISIBLE;
                break;
            }
        }
        return purpose;
    }


    private void logFriendlyObstruction(View view, String operation) {
        Log.d(TAG, "Friendly obstruction " + operation + ". TAG: " + view.getTag());
    }

    @Override
    public void dispose() {
        // Removing the listener first stops new ad events. The finish event is posted and runs
        // later, so currentAd and partner are cleared in a task posted after it.
        if (eventPipeline != null) eventPipeline.removeInternalEventListener(this);
        if (currentAd != null) onTrackingEvent(AdEventType.OMSDK_SESSION_FINISHED, currentAd);
        handlerMainThread.post(() -> {
            currentAd = null;
            partner = null;
        });
    }

    @Override
    public int order() {
        // executeProviders sorts ascending, so this runs after providers with a smaller order and
        // before those with a larger one.
        return 2;
    }
}

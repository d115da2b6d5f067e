/*
 * Builds a PAL nonce request from DfpConfig, loads a NonceManager asynchronously and hands the
 * caller a URL with the nonce appended, or the unmodified URL when loading fails. Only on success
 * does it register itself as both an internal and a global listener. After that it forwards
 * clicks, screen touches, playback start and playback end to the nonce manager. Each forwarding
 * method checks nonceManager first, so before a successful load or after dispose they do nothing.
 * The started flag pairs each playback start with one playback end across source changes.
 */
package com.fenbenix.core.module.dfp;

import android.view.MotionEvent;

import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.data.AdEventType;
import com.fenbenix.core.data.FenbenixAd;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.fenbenix.core.events.IFenbenixInternalEventListener;
import com.fenbenix.core.module.infrastructure.IUrlProvider;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.infrastructure.UrlProviderResponse;
import com.fenbenix.core.module.infrastructure.UrlProviderResponseData;
import com.fenbenix.core.player.FenbenixPlayer;
import com.google.ads.interactivemedia.pal.ConsentSettings;
import com.google.ads.interactivemedia.pal.NonceLoader;
import com.google.ads.interactivemedia.pal.NonceManager;
import com.google.ads.interactivemedia.pal.NonceRequest;
import com.google.android.gms.tasks.Task;

import java.util.Observable;

public class DfpUrlProvider implements IUrlProvider, IFenbenixInternalEventListener, IFenbenixEventListener {

    /**
     * Set only in the success listener and cleared by dispose.
     */
    private NonceManager nonceManager;
    private final DfpConfig _config;
    private final FenbenixEventPipeline _eventPipeline;
    private final PlayerProvider _player;
    /**
     * True between a sent playback start and the next sent playback end.
     */
    private boolean started = false;

    public DfpUrlProvider(DfpConfig config, FenbenixEventPipeline eventPipeline, PlayerProvider player) {
        this._config = config;
        this._eventPipeline = eventPipeline;
        this._player = player;
    }

    @Override
    public void execute(UrlProviderRequest urlProviderRequest) {
        // Storage is disallowed for the nonce loader on every request.
        ConsentSettings consentSettings =
                ConsentSettings.builder().allowStorage(false).build();
        // A new loader is created for each execute, using the context of the configured view.
        NonceLoader nonceLoader = new NonceLoader(_config.view.getContext(), consentSettings);

        // Height and width are truncated to int; autoplay, unmuted play, continuous playback and
        // no icons are fixed for every request.
        NonceRequest palRequest = NonceRequest.builder()
                .descriptionURL(_config.descriptionUrl)
                .playerType(_config.playerType)
                .playerVersion(_config.playerVersion)
                .videoPlayerHeight((int) _config.videoHeight)
                .videoPlayerWidth((int) _config.videoWidth)
                .willAdAutoPlay(true)
                .willAdPlayMuted(false)
                .continuousPlayback(true)
                .iconsSupported(false)
                .omidPartnerName("ExamplePartner")
                .omidPartnerVersion("1.4.10")
                .omidVersion("1.4.10")
                .build();

        DfpUrlProvider that = this;

        // The caller's callback is answered from whichever listener the task completes with.
        Task<NonceManager> req = nonceLoader.loadNonceManager(palRequest);
        req.addOnSuccessListener(nm -> {
            Fenbenix.logger.log("PAL: success");
            that.nonceManager = nm;
            // The nonce is added as one more query parameter after the caller's URL.
            String vastUrl = urlProviderRequest.getUrl() + "&dfp_paln=" + that.nonceManager.getNonce();
            // Registering here rather than in the constructor means a failed load leaves this
            // provider off both listener lists, so it gets no pipeline events.
            that._eventPipeline.addInternalEventListener(that);
            that._eventPipeline.addGlobalEvents(that);
            UrlProviderResponse response = new UrlProviderResponse(vastUrl);
            response.setResponseData("dfp", new UrlProviderResponseData(true, "", true));
            urlProviderRequest.getCallback().handle(response);
        });
        req.addOnFailureListener(e -> {
            Fenbenix.logger.error("PAL: load:" + e);
            // On failure the unmodified URL goes back, with the error message in the dfp response
            // data.
            UrlProviderResponse response = new UrlProviderResponse(urlProviderRequest.getUrl());
            response.setResponseData("dfp", new UrlProviderResponseData(false, e.getMessage(), true));
            urlProviderRequest.getCallback().handle(response);
        });
    }

    @Override
    public void onAdAdEvent(AdEventType evt, FenbenixAd payload) {
        this.onTrackingEvent(evt);
    }

    /**
     * Only CLICK is forwarded; other ad event types are ignored.
     */
    private void onTrackingEvent(AdEventType evt) {
        if(this.nonceManager != null) {
            if (evt == AdEventType.CLICK) {
                this.nonceManager.sendAdClick();
                Fenbenix.logger.debug("PAL - Click");
            }
        }
    }

    @Override
    public void onFenbenixSourceChanged(String source, boolean isManual) {
        // Ends playback only after a start was sent, and clears started so the next ready can send
        // a start again.
        if (this.nonceManager != null && this.started) {
            this.started = false;
            this.nonceManager.sendPlaybackEnd();
            Fenbenix.logger.debug("PAL - sendPlaybackEnd");
        }
    }

    @Override
    public void onFenbenixReady() {
        // Nothing is registered when no player is available.
        if (this._player == null || this._player.getPlayer() == null) return;
        DfpUrlProvider that = this;
        // A one-shot listener: it unregisters on the first true isPlaying even when no nonce
        // manager exists yet, and start then waits for the next onFenbenixReady.
        this._player.getPlayer().addListener(new FenbenixPlayer.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    if (that.nonceManager != null && !that.started) {
                        that.started = true;
                        that.nonceManager.sendPlaybackStart();
                        Fenbenix.logger.debug("PAL - sendPlaybackStart");
                    }
                    that._player.getPlayer().removeListener(this);
                }
            }
        });
    }

    @Override
    public void onScreenTouch(MotionEvent event) {
        // Every touch is forwarded while a nonce manager exists, without checking whether an ad is
        // showing.
        if(this.nonceManager != null) {
            this.nonceManager.sendAdTouch(event);
            Fenbenix.logger.debug("PAL - sendTouch");
        }
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void dispose() {
        // Later calls become no-ops, but the provider stays registered in the pipeline.
        this.nonceManager = null;
    }
    @Override
    public int order() {
        return 1;
    }
}

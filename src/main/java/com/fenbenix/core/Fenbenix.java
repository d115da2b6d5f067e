/*
 * Sets up the ad SDK around one player. The constructor copies the player view into the DFP config
 * and creates a two-thread executor and an event pipeline. It then builds the URL resolver list
 * with the OMID provider added after the utility-created ones. registerPlayer creates a
 * FenbenixAdManager for the stream's host. sourceChanging and resolveUrl pass later work on to the
 * pipeline listeners and the resolvers. dispose releases registered objects last-in first-out and
 * then shuts the executor down.
 */
package com.fenbenix.core;

import com.fenbenix.core.adapter.IPlayerAdapter;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.events.IFenbenixEventListener;
import com.fenbenix.core.module.infrastructure.IUrlProvider;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.module.infrastructure.UrlProviderUtility;
import com.fenbenix.core.module.omid.OmidConfig;
import com.fenbenix.core.module.omid.OmidProvider;
import com.fenbenix.core.utility.DefaultLogger;
import com.fenbenix.core.utility.ILogger;
import com.fenbenix.core.utility.UrlUtility;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fenbenix implements Disposable {

    public static Config defaultConfig;
    /**
     * Static, so every instance shares it; each constructor overwrites it with the config's logger
     * or a DefaultLogger.
     */
    public static ILogger logger;
    /**
     * Used as a stack: push in registerPlayer and pop in dispose give the reverse-registration
     * release order.
     */
    private final Deque<Disposable> _disposables = new ArrayDeque<>();
    private List<IUrlProvider> _urlResolvers = new ArrayList<>();
    private Config _config;
    private PlayerProvider _playerProvider;
    private Executor executor;
    private FenbenixEventPipeline eventPipeline;
    protected FenbenixAdManager adManager;
    public Fenbenix(PlayerProvider playerProvider, Config config) {
        _playerProvider = playerProvider;
        _config = config;
        // Two threads, shared by the URL providers and every ad manager; shut down in dispose.
        executor = Executors.newFixedThreadPool(2);
        if (_config.getDfp() != null) {
            // The view, width and height are copied only when a player view exists at
            // construction, and only once.
            if (_playerProvider != null && _playerProvider.getPlayerView() != null) {
                _config.getDfp().view = _playerProvider.getPlayerView();
                _config.getDfp().videoWidth = _playerProvider.getPlayerView().getWidth();
                _config.getDfp().videoHeight = _playerProvider.getPlayerView().getHeight();
                // Keeps the two description URLs in step: a top-level value wins when set,
                // otherwise the config is rebuilt to take the DFP one.
                if (_config.getDescriptionUrl() != null) {
                    _config.getDfp().descriptionUrl = _config.getDescriptionUrl();
                } else {
                    _config = _config.buildUpon().setDescriptionUrl(_config.getDfp().descriptionUrl).build();
                }
            }
        }
        // Created before the providers because they are handed this pipeline.
        eventPipeline = new FenbenixEventPipeline();
        _urlResolvers.addAll(UrlProviderUtility.createUrlProviders(_config, eventPipeline,
                _playerProvider, executor));

        var listenerConfig = new OmidConfig();
        listenerConfig.playerProvider = _playerProvider;
        // Null description URL and obstructions become an empty string and an empty list, so the
        // OMID config never holds null.
        listenerConfig.descriptionUrl =
                _config.getDescriptionUrl() != null ? _config.getDescriptionUrl() : "";
        listenerConfig.friendlyObstructions =
                _config.getFriendlyObstructions() != null ? _config.getFriendlyObstructions() : new ArrayList<>();

        // Ends up after the utility-created providers; resolvers from addUrlResolver are appended
        // after it.
        _urlResolvers.add(new OmidProvider(listenerConfig, eventPipeline));
         logger = _config.getLogger();
        if (logger == null) {
            logger = new DefaultLogger();
        }
    }

    public Config getConfig() {
        return _config;
    }

    public FenbenixEventPipeline getEventPipeline() {
        return eventPipeline;
    }
    public FenbenixAdManager getAdManager() {
        return adManager;
    }

    public void registerPlayer(IPlayerAdapter playerAdapter, String rawUrl) {
        // With no URL no manager is created, so getAdManager keeps its previous value, which is
        // null before any successful call.
        if (rawUrl == null || rawUrl.isEmpty()) {
            return;
        }
        var domain = UrlUtility.extractHostname(rawUrl);
        // Each call creates and pushes a new manager; earlier ones stay registered until dispose,
        // while adManager points only at the newest.
        adManager = new FenbenixAdManager(eventPipeline, executor,  _config, domain, _playerProvider);
        _disposables.push(adManager);
         logger.log("Fenbenix: initialized for: " + domain);
        if (adManager != null) {
            // Listeners hear onFenbenixReady before the player adapter is attached.
            for (IFenbenixEventListener listener : eventPipeline.getGlobalEvents()) {
                listener.onFenbenixReady();
            }
            adManager.setPlayerAdaptor(playerAdapter);
        }
    }

    public void sourceChanging(String rawUrl, boolean isReset) {
        // Reset notifications are dropped here, so listeners only receive isReset false from this
        // method. The raw URL is passed unchanged, and the ad manager's listener extracts the
        // hostname itself.
        if (eventPipeline != null && eventPipeline.getGlobalEvents() != null && !isReset) {
            var domain = rawUrl;
            for (IFenbenixEventListener listener : eventPipeline.getGlobalEvents()) {
                listener.onFenbenixSourceChanged(domain,isReset);
            }
        }
    }

    public void addUrlResolver(String urlResolver) {
        // A name the utility does not recognise yields null and is ignored.
        var resolver = UrlProviderUtility.createUrlProviderWithName(urlResolver, executor);
        if (resolver != null) {
            _urlResolvers.add(resolver);
        }
    }

    public void resolveUrl(UrlProviderRequest urlProviderRequest) {
        UrlProviderUtility.executeProviders(urlProviderRequest, _urlResolvers);
    }

    @Override
    public void dispose() {
        // The pipeline is released before the managers; then each registered object is popped and
        // disposed newest first.
        if (eventPipeline != null) {
            eventPipeline.dispose();
        }
        while (_disposables.size() > 0) {
            var disposable = _disposables.pop();
            if (disposable != null) {
                disposable.dispose();
            }
        }
        adManager = null;
        // Only an ExecutorService can be shut down; shutdown lets tasks already submitted finish.
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }
}

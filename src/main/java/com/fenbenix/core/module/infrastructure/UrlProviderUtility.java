/*
 * Builds URL providers from config or by name and runs them as an asynchronous chain. Providers
 * are sorted by order() and popped one at a time from a queue. Each provider gets the URL produced
 * so far, and its callback merges its URL and data into one shared response and then starts the
 * next provider. The request's callback fires once, after the last provider reports back.
 */
package com.fenbenix.core.module.infrastructure;

import com.fenbenix.core.Config;
import com.fenbenix.core.Fenbenix;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.events.FenbenixEventPipeline;
import com.fenbenix.core.module.dfp.DfpUrlProvider;
import com.fenbenix.core.module.redirect.RedirectResolver;
import com.fenbenix.core.module.session.SessionResolver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class UrlProviderUtility {

    /**
     * Only "session" is known and other names return null.
     */
    public static IUrlProvider createUrlProviderWithName(String providerName, Executor executor) {
        switch (providerName) {
            case "session":
                return new SessionResolver(executor);
            default:
                return null;
        }
    }

    /**
     * Adds a DfpUrlProvider and a RedirectResolver only for the config sections that are present,
     * so the list may be empty. Insertion order does not matter because executeProviders sorts the
     * list.
     */
    public static List<IUrlProvider> createUrlProviders(Config config, FenbenixEventPipeline eventPipeline, PlayerProvider playerProvider, Executor executor) {
        List<IUrlProvider> providers = new ArrayList<>();
        if (config.getDfp() != null) {
            providers.add(new DfpUrlProvider(config.getDfp(), eventPipeline, playerProvider));
        }
        if (config.getRedirect() != null) {
            providers.add(new RedirectResolver(config.getRedirect(), executor));
        }
        return providers;
    }

    public static void executeProviders(UrlProviderRequest request, List<IUrlProvider> urlProviders) {
        Fenbenix.logger.log("resolvers: " + urlProviders.size());
        UrlProviderResponse response = new UrlProviderResponse(request.getUrl());
        if (urlProviders.size() > 0) {
            // Sorts the caller's list in place, lowest order first. The sort is stable, so
            // providers with equal orders keep their insertion order.
            urlProviders.sort(Comparator.comparingInt(IUrlProvider::order));
            ArrayDeque<IUrlProvider> queue = new ArrayDeque<>(urlProviders);
            resolveProvider(queue, request, response);
        } else {
            request.getCallback().handle(response);
        }
    }

    private static int compareProvidersByOrder(IUrlProvider p1, IUrlProvider p2) {
        return Integer.compare(p1.order(), p2.order());
    }

    // this is recursive
    private static void resolveProvider(ArrayDeque<IUrlProvider> urlProviders, UrlProviderRequest request, UrlProviderResponse response) {
        if (!urlProviders.isEmpty()) {
            IUrlProvider resolver = urlProviders.pop();
            resolver.execute(new UrlProviderRequest(response.getUrl(), r -> {
                response.setUrl(r.getUrl());
                for (Map.Entry<String, UrlProviderResponseData> entry : r.getData().entrySet()) {
                    response.getData().put(entry.getKey(), entry.getValue());
                }
                // The recursion runs inside the provider's callback, so a provider that never
                // calls back stops the chain, and the final callback never fires.
                resolveProvider(urlProviders, new UrlProviderRequest(response.getUrl(), request.getCallback()), response);
            }));
        } else {
            request.getCallback().handle(response);
        }
    }
}

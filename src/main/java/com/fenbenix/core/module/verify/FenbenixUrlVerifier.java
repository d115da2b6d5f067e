/*
 * Computes the hostname of the request URL with UrlUtility.extractHostname, discards it and
 * returns without sending any response.
 */
package com.fenbenix.core.module.verify;

import com.fenbenix.core.module.infrastructure.IUrlProvider;
import com.fenbenix.core.module.infrastructure.UrlProviderRequest;
import com.fenbenix.core.utility.UrlUtility;

public class FenbenixUrlVerifier implements IUrlProvider {
    public FenbenixUrlVerifier() {}

    @Override
    public void execute(UrlProviderRequest request) {
        // Runs on the caller's thread, so an exception thrown by extractHostname goes straight
        // back to the caller.
        UrlUtility.extractHostname(request.getUrl());
    }

    @Override
    public void dispose() {
    }

    @Override
    public int order() {
        return 1;
    }
}

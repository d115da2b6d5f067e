package com.fenbenix.core.module.session;

import com.fenbenix.core.module.infrastructure.UrlProviderResponseData;

/**
 * The session resolver's outcome, with the session id it obtained (null on failure).
 */
public class SessionResolverResponseData extends UrlProviderResponseData {
    private final String sessionId;

    public SessionResolverResponseData(boolean success, String message, boolean module, String sessionId) {
        super(success, message, module);
        this.sessionId = sessionId;
    }
}

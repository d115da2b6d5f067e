package com.fenbenix.core.module.infrastructure;

/**
 * One provider's outcome: success, an optional message, and whether it came from one of the SDK's
 * ad modules (DFP, OMID, session: true; redirect: false).
 */
public class UrlProviderResponseData {
    private final boolean success;
    private final String message;
    private final boolean module;

    public UrlProviderResponseData(boolean success, String message, boolean module) {
        this.success = success;
        this.message = message;
        this.module = module;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}

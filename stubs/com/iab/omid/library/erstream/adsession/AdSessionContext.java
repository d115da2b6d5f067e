// Stand-in for the IAB Open Measurement SDK (OM SDK partner build com.iab.omid.library.erstream), which no
// reachable registry serves: only the members the ad SDK calls. Sessions accept every call and measure nothing.
package com.iab.omid.library.erstream.adsession;

import java.util.List;

public final class AdSessionContext {
    private AdSessionContext() {
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent, List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        return new AdSessionContext();
    }
}

// Stand-in for the IAB Open Measurement SDK (OM SDK partner build com.iab.omid.library.erstream), which no
// reachable registry serves: only the members the ad SDK calls. Sessions measure nothing; what
// they would report is kept in AdSession.reported.
package com.iab.omid.library.erstream.adsession;

import com.iab.omid.library.erstream.adsession.media.VastProperties;

public final class AdEvents {
    private AdEvents() {
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents();
    }

    public void impressionOccurred() {
        AdSession.reported.add("impression");
    }

    public void loaded(VastProperties vastProperties) {
    }
}

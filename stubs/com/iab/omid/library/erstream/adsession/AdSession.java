// Stand-in for the IAB Open Measurement SDK (OM SDK partner build com.iab.omid.library.erstream), which no
// reachable registry serves: only the members the ad SDK calls. Sessions accept every call and measure nothing.
package com.iab.omid.library.erstream.adsession;

import android.view.View;

public class AdSession {
    private AdSession() {
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    public void registerAdView(View adView) {
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
    }

    public void removeFriendlyObstruction(View view) {
    }

    public void start() {
    }

    public void finish() {
    }
}

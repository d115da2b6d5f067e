// Stand-in for the IAB Open Measurement SDK (OM SDK partner build com.iab.omid.library.erstream), which no
// reachable registry serves: only the members the ad SDK calls. Sessions measure nothing; what
// they would report is kept in AdSession.reported.
package com.iab.omid.library.erstream.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdSession {
    /**
     * What the sessions would report to their verification scripts, in order: "start", "impression", "finish".
     */
    public static final List<String> reported = Collections.synchronizedList(new ArrayList<>());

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
        reported.add("start");
    }

    public void finish() {
        reported.add("finish");
    }
}

// Stand-in for the IAB Open Measurement SDK (OM SDK partner build com.iab.omid.library.erstream), which no
// reachable registry serves: only the members the ad SDK calls. Sessions accept every call and measure nothing.
package com.iab.omid.library.erstream;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static void updateLastActivity() {
    }
}

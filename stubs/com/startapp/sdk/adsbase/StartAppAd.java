package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp ads SDK's interstitial (not served by any registry): no ad network can be reached here,
 * so asking for an ad shows none.
 */
public class StartAppAd {
  public static boolean showAd(Context context) {
    return false;
  }
}

// Stand-in for Google PAL (Programmatic Access Library, com.google.ads.interactivemedia.pal), which no reachable
// registry serves: only the members the ad SDK calls. No nonce can be had through it: loading a nonce manager fails,
// and the ad SDK then plays the stream URL without a nonce.
package com.google.ads.interactivemedia.pal;

import android.view.MotionEvent;

public abstract class NonceManager {
    public abstract String getNonce();

    public abstract void sendAdClick();

    public abstract void sendAdTouch(MotionEvent event);

    public abstract void sendPlaybackStart();

    public abstract void sendPlaybackEnd();
}

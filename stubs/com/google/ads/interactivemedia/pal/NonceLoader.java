// Stand-in for Google PAL (Programmatic Access Library, com.google.ads.interactivemedia.pal), which no reachable
// registry serves: only the members the ad SDK calls. No nonce can be had through it: loading a nonce manager fails,
// and the ad SDK then plays the stream URL without a nonce.
package com.google.ads.interactivemedia.pal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class NonceLoader {
    public NonceLoader(Context context, ConsentSettings consentSettings) {
    }

    public Task<NonceManager> loadNonceManager(NonceRequest nonceRequest) {
        return Tasks.forException(new IllegalStateException("PAL is not available in this build"));
    }
}

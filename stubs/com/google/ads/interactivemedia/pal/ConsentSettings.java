// Stand-in for Google PAL (Programmatic Access Library, com.google.ads.interactivemedia.pal), which no reachable
// registry serves: only the members the ad SDK calls. No nonce can be had through it: loading a nonce manager fails,
// and the ad SDK then plays the stream URL without a nonce.
package com.google.ads.interactivemedia.pal;

public final class ConsentSettings {
    private ConsentSettings() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder allowStorage(Boolean allowStorage) {
            return this;
        }

        public ConsentSettings build() {
            return new ConsentSettings();
        }
    }
}

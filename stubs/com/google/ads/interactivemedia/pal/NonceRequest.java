// Stand-in for Google PAL (Programmatic Access Library, com.google.ads.interactivemedia.pal), which no reachable
// registry serves: only the members the ad SDK calls. No nonce can be had through it: loading a nonce manager fails,
// and the ad SDK then plays the stream URL without a nonce.
package com.google.ads.interactivemedia.pal;

public final class NonceRequest {
    private NonceRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder descriptionURL(String descriptionURL) {
            return this;
        }

        public Builder playerType(String playerType) {
            return this;
        }

        public Builder playerVersion(String playerVersion) {
            return this;
        }

        public Builder videoPlayerHeight(Integer videoPlayerHeight) {
            return this;
        }

        public Builder videoPlayerWidth(Integer videoPlayerWidth) {
            return this;
        }

        public Builder willAdAutoPlay(Boolean willAdAutoPlay) {
            return this;
        }

        public Builder willAdPlayMuted(Boolean willAdPlayMuted) {
            return this;
        }

        public Builder continuousPlayback(Boolean continuousPlayback) {
            return this;
        }

        public Builder iconsSupported(Boolean iconsSupported) {
            return this;
        }

        public Builder omidPartnerName(String omidPartnerName) {
            return this;
        }

        public Builder omidPartnerVersion(String omidPartnerVersion) {
            return this;
        }

        public Builder omidVersion(String omidVersion) {
            return this;
        }

        public NonceRequest build() {
            return new NonceRequest();
        }
    }
}

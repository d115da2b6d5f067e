/*
 * Holds the SDK settings. A Builder gathers them through chained setters, build copies every
 * builder field into the final fields of a new Config, and buildUpon goes the other way so a
 * caller can derive a changed copy. Nothing is validated, so any reference never set stays null;
 * only expireDuration, clickable and adsConfig have builder defaults. Values pass as references,
 * so the friendlyObstructions list and the other objects are shared between a Config, the builders
 * made from it, and any Config built from those.
 */
package com.fenbenix.core;

import android.view.View;

import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.module.dfp.DfpConfig;
import com.fenbenix.core.module.redirect.RedirectResolverConfig;
import com.fenbenix.core.utility.ILogger;

import java.util.List;

/**
 * Settings of one Fenbenix instance, fixed once built. buildUpon returns a builder holding the
 * same values.
 */
public class Config {
    private final DfpConfig dfp;
    private final PlayerProvider playerProvider;
    private final ILogger logger;
    private final String appUserAgent;
    private final List<View> friendlyObstructions;
    private final String descriptionUrl;
    private final RedirectResolverConfig redirect;
    private final long expireDuration;
    private final boolean clickable;
    private final AdsConfig adsConfig;

    /**
     * Private, so Builder.build is the only way to make one; it reads the builder's values at that
     * moment, so later setter calls on the same builder leave this Config unchanged.
     */
    private Config(Builder builder) {
        dfp = builder.dfp;
        playerProvider = builder.playerProvider;
        logger = builder.logger;
        appUserAgent = builder.userAgent;
        friendlyObstructions = builder.friendlyObstructions;
        descriptionUrl = builder.descriptionUrl;
        redirect = builder.redirect;
        expireDuration = builder.expireDuration;
        clickable = builder.clickable;
        adsConfig = builder.adsConfig;
    }

    public DfpConfig getDfp() {
        return dfp;
    }

    public ILogger getLogger() {
        return logger;
    }

    public String getAppUserAgent() {
        return appUserAgent;
    }

    public List<View> getFriendlyObstructions() {
        return friendlyObstructions;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public RedirectResolverConfig getRedirect() {
        return redirect;
    }

    /**
     * Milliseconds an ad is kept after its start; 0 lets the ad manager use its own default.
     */
    public long getExpireDuration() {
        return expireDuration;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdsConfig getAdsConfig() {
        return adsConfig;
    }

    /**
     * Starts from a fresh Builder and overwrites every field, so the builder's own defaults never
     * survive; calling build on it at once gives a Config with equal values.
     */
    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.dfp = dfp;
        builder.playerProvider = playerProvider;
        builder.logger = logger;
        builder.userAgent = appUserAgent;
        builder.friendlyObstructions = friendlyObstructions;
        builder.descriptionUrl = descriptionUrl;
        builder.redirect = redirect;
        builder.expireDuration = expireDuration;
        builder.clickable = clickable;
        builder.adsConfig = adsConfig;
        return builder;
    }

    /**
     * Ad click settings. The click delay (ms) is cut from both ends of an ad's clickable span.
     */
    public static class AdsConfig {
        private final long clickDelay;

        public AdsConfig(long clickDelay) {
            this.clickDelay = clickDelay;
        }

        public long getClickDelay() {
            return clickDelay;
        }
    }

    /**
     * Each setter overwrites its field and returns this, so calls chain and the last call for a
     * field wins; one builder can build several Configs.
     */
    public static class Builder {
        private DfpConfig dfp;
        private PlayerProvider playerProvider;
        private ILogger logger;
        private String userAgent;
        private List<View> friendlyObstructions;
        private String descriptionUrl;
        private RedirectResolverConfig redirect;
        private long expireDuration = 0L;
        /**
         * Ads are clickable unless turned off; false makes CallToActionControlProvider.standard
         * return null, so no call-to-action is shown.
         */
        private boolean clickable = true;
        /**
         * A zero click delay trims nothing from either end of an ad's clickable span.
         */
        private AdsConfig adsConfig = new AdsConfig(0L);

        public Builder setDfp(DfpConfig dfp) {
            this.dfp = dfp;
            return this;
        }

        public Builder setPlayerProvider(PlayerProvider playerProvider) {
            this.playerProvider = playerProvider;
            return this;
        }

        public Builder setLogger(ILogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setFriendlyObstructions(List<View> friendlyObstructions) {
            this.friendlyObstructions = friendlyObstructions;
            return this;
        }

        public Builder setDescriptionUrl(String descriptionUrl) {
            this.descriptionUrl = descriptionUrl;
            return this;
        }

        public Builder setRedirect(RedirectResolverConfig redirect) {
            this.redirect = redirect;
            return this;
        }

        public Builder setExpireDuration(long expireDuration) {
            this.expireDuration = expireDuration;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setAdsConfig(AdsConfig adsConfig) {
            this.adsConfig = adsConfig;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}

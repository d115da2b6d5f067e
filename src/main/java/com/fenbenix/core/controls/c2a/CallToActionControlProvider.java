package com.fenbenix.core.controls.c2a;

import android.view.View;

import com.fenbenix.core.Config;
import com.fenbenix.core.adapter.PlayerProvider;
import com.fenbenix.core.data.FenbenixAd;

/**
 * Gives the call-to-action control over the view tagged "c2aStandardContainer" in the player
 * view.
 */
public class CallToActionControlProvider {
    private static final String STANDARD_TAG = "c2aStandardContainer";

    private final Config config;
    private final PlayerProvider playerProvider;

    public CallToActionControlProvider(Config config, PlayerProvider playerProvider) {
        this.config = config;
        this.playerProvider = playerProvider;
    }

    /**
     * Null when ads are not clickable or the player view holds no such view.
     */
    public ICallToActionControl standard() {
        if (!config.isClickable() || playerProvider == null || playerProvider.getPlayerView() == null) {
            return null;
        }
        View view = playerProvider.getPlayerView().findViewWithTag(STANDARD_TAG);
        if (view == null) {
            return null;
        }
        return new ICallToActionControl() {
            @Override
            public View show(FenbenixAd ad) {
                view.setVisibility(View.VISIBLE);
                return view;
            }

            @Override
            public void hide() {
                view.setVisibility(View.GONE);
            }
        };
    }
}

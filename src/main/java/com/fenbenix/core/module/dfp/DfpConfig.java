package com.fenbenix.core.module.dfp;

import android.view.View;

/**
 * Values for the PAL nonce request: the player, the page describing the content, and the view
 * the video plays in with its size in pixels.
 */
public class DfpConfig {
    public String playerType;
    public String playerVersion;
    public String descriptionUrl;
    public View view;
    public float videoWidth;
    public float videoHeight;
}

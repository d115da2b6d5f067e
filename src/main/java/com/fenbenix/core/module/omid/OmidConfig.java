package com.fenbenix.core.module.omid;

import android.view.View;

import com.fenbenix.core.adapter.PlayerProvider;

import java.util.List;

/**
 * Settings of the OMID provider. accessMode is an {@link OmidAccessMode} name; null means full.
 */
public class OmidConfig {
    public PlayerProvider playerProvider;
    public String descriptionUrl;
    public List<View> friendlyObstructions;
    public String accessMode;
}

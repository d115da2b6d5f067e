package com.fenbenix.core.module.omid;

import android.view.View;

import com.fenbenix.core.player.FenbenixPlayer;
import com.iab.omid.library.erstream.adsession.AdEvents;
import com.iab.omid.library.erstream.adsession.AdSession;
import com.iab.omid.library.erstream.adsession.AdSessionContext;
import com.iab.omid.library.erstream.adsession.media.MediaEvents;

/**
 * The OMID session of one ad verification and the objects it reports through.
 */
public class OmidHandler {
    public AdSession adSession;
    public AdSessionContext context;
    public AdEvents adEvents;
    public MediaEvents mediaEvents;
    public FenbenixPlayer player;
    public View playerView;
}

/*
 * Bundles the call-to-action and single-ad timer settings that PlayerInteractions reads when it
 * builds its overlays.
 */
package com.melrino.fenbenix.media3.models;

import com.melrino.fenbenix.media3.player.CallToActionButton;
import com.melrino.fenbenix.media3.player.SingleAdTimerControl;

public class CustomInteractionViews {
    private final CallToActionButton c2aContainer;
    private final SingleAdTimerControl singleAdTimerControl;

    /**
     * Both arguments must be non-null, because PlayerInteractions calls a getter on each without a
     * null check.
     */
    public CustomInteractionViews(CallToActionButton c2aContainer, SingleAdTimerControl singleAdTimerControl) {
        this.c2aContainer = c2aContainer;

        this.singleAdTimerControl = singleAdTimerControl;
    }

    public CallToActionButton getC2aContainer() {
        return c2aContainer;
    }

    public SingleAdTimerControl getSingleAdTimerControl() {
        return singleAdTimerControl;
    }
}

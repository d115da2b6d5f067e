package com.fenbenix.core.controls.c2a;

import android.view.View;

import com.fenbenix.core.data.FenbenixAd;

/**
 * The call-to-action shown over the player while an ad plays.
 */
public interface ICallToActionControl {
    /**
     * Returns the shown view, which takes the clicks, or null when there is none.
     */
    View show(FenbenixAd ad);

    void hide();
}

package com.fenbenix.core.module.omid.obstruction;

import android.view.View;

/**
 * Hears about views laid over the player, so that measurement can count them as friendly
 * obstructions.
 */
public interface OmidViewCallback {
    void onViewAdded(View view, ViewType viewType);

    void onViewRemoved(View view);
}

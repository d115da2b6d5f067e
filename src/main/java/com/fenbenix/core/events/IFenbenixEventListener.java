/*
 * Callbacks for player and ad state. Every method has an empty default so implementers override
 * only what they use, and extending Observer still requires an update method.
 */
package com.fenbenix.core.events;

import java.util.Observer;

public interface IFenbenixEventListener extends Observer {

    default void onFenbenixSourceChanged(String source, boolean isManual){

    }
    default void onFenbenixReady(){

    }
    default void onTimeChanged(long progressTime){

    }

    default void onFenbenixAdReceived(FenbenixAdEventModel event){

    }
    default void onFenbenixAdIn(FenbenixAdEventModel event){

    }
    default void onFenbenixAdOut(FenbenixAdEventModel event){

    }
    default void onFenbenixAdProgress(FenbenixAdEventModel event){

    }

    default void onFenbenixAdClick(FenbenixAdEventModel event, String clickThrough){

    }

    /**
     * When sent from FenbenixAd, progress is the position capped at the ad's duration.
     */
    default void onFenbenixAdPause(FenbenixAdEventModel event, long progress){

    }

    default void onFenbenixAdResume(FenbenixAdEventModel event, long progress){

    }
}

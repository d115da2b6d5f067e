/*
 * Internal callbacks for screen touches, a finished ad parse and each fired ad event, all empty by
 * default.
 */
package com.fenbenix.core.events;

import android.view.MotionEvent;

import com.fenbenix.core.data.AdEventType;
import com.fenbenix.core.data.FenbenixAd;

import java.util.Observer;

public interface IFenbenixInternalEventListener extends Observer {

    default void onScreenTouch(MotionEvent event){

    }

    default void onAdParsed(FenbenixAd ad){

    }
    default void onAdAdEvent(AdEventType eventType, FenbenixAd payload){

    }

}

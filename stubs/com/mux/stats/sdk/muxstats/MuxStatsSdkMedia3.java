// Stand-in for the Mux Data SDK for Media3 (com.mux.stats.sdk), which no reachable registry serves: only the members
// the player calls. Nothing is sent anywhere: the data the player fills in is only kept.
package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.view.View;

import androidx.media3.common.Player;

import com.mux.stats.sdk.core.model.CustomerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;

public class MuxStatsSdkMedia3<P extends Player> {
    private final CustomerData customerData;

    public MuxStatsSdkMedia3(Context context, String envKey, CustomerData customerData, P player, View playerView,
            ExoPlayerBinding playerBinding) {
        this.customerData = customerData;
    }

    public void setPlayerView(View playerView) {
    }

    public void setAutomaticErrorTracking(boolean automaticErrorTracking) {
    }

    /**
     * The video being watched changed: its data replaces the previous video's.
     */
    public void videoChange(CustomerVideoData customerVideoData) {
        customerData.setCustomerVideoData(customerVideoData);
    }
}

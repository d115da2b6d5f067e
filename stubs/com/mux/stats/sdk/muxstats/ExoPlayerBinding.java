// Stand-in for the Mux Data SDK for Media3 (com.mux.stats.sdk), which no reachable registry serves: only the members
// the player calls. Nothing is sent anywhere: the data the player fills in is only kept.
package com.mux.stats.sdk.muxstats;

public class ExoPlayerBinding {
}

/*
 * Reports a fixed player name and version, and builds a one-line summary from them plus the Media3
 * registered modules.
 */
package net.zaldedex.trtplayer.playerImpl.playerinformation;

import androidx.media3.common.MediaLibraryInfo;

public class ExoPlayerInformation implements PlayerInformation {
    @Override
    public String getRegisteredModules() {
        // Read from Media3 on each call rather than stored.
        return MediaLibraryInfo.registeredModules();
    }

    @Override
    public String toString() {
        return getName() + " verison: " + getVersion() + " registered modules: " + getRegisteredModules();
    }

    @Override
    public String getName() {
        return "TRTPlayer";
    }

    @Override
    public String getVersion() {
        return "1.3.0";
    }
}

/*
 * Detects television UI mode from the system UiModeManager's current mode type.
 */
package net.zaldedex.trtplayer.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public class DeviceMode {
    public static boolean isDeviceTV(Context context) {
        UiModeManager uiManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        int type = uiManager.getCurrentModeType();
        // Only the television type counts; every other mode type, such as normal or car, returns
        // false.
        if (type == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        } else {
            return false;
        }
    }
}

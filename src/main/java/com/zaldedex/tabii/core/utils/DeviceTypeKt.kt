/*
 * Classifies the device as TV, tablet or phone for different consumers: getDeviceType and
 * getDeviceTypeForAnalytics return enums, getDeviceTypeForAds returns the enum's string, and
 * getPlatformForAnalytics only separates TV from non-TV. Each function checks
 * DeviceMode.isDeviceTV first and the isTablet boolean resource second, so a TV whose resources
 * also mark it as a tablet reports TV. A null Context skips both checks and yields the phone or
 * plain Android value. The JvmName annotation gives Java callers the class name DeviceTypeKt
 * instead of the default derived from the file name.
 */
@file:JvmName("DeviceTypeKt")

package com.zaldedex.tabii.core.utils

import android.content.Context
import com.zaldedex.tabii.core.R
import net.zaldedex.trtplayer.utils.DeviceMode

fun Context?.getDeviceType():DeviceType{
    if(this != null){
        val isTV = DeviceMode.isDeviceTV(this)
        // Read from resources, so the value follows whichever resource qualifiers match this
        // context's configuration.
        val isTablet = this.resources.getBoolean(R.bool.isTablet)

        return when{
            isTV->{
                DeviceType.TV
            }
            isTablet->{
                DeviceType.TABLET
            }
            else->{
                DeviceType.MOBILE
            }
        }
    }

    return DeviceType.MOBILE
}

fun Context?.getDeviceTypeForAnalytics():DeviceTypeForAnalytics{
    if(this != null){
        val isTV = DeviceMode.isDeviceTV(this)
        val isTablet = this.resources.getBoolean(R.bool.isTablet)

        return when{
            isTV->{
                DeviceTypeForAnalytics.TV
            }
            isTablet->{
                DeviceTypeForAnalytics.TABLET
            }
            else->{
                DeviceTypeForAnalytics.MOBILE
            }
        }
    }

    return DeviceTypeForAnalytics.MOBILE
}

fun Context?.getDeviceTypeForAds():String{
    if(this != null){
        val isTV = DeviceMode.isDeviceTV(this)
        val isTablet = this.resources.getBoolean(R.bool.isTablet)

        return when{
            isTV->{
                DeviceTypeForAds.TV.type
            }
            isTablet->{
                DeviceTypeForAds.TABLET.type
            }
            else->{
                DeviceTypeForAds.PHONE.type
            }
        }
    }

    return DeviceTypeForAds.PHONE.type
}

fun Context?.getPlatformForAnalytics():String{
    if(this != null){
        val isTV = DeviceMode.isDeviceTV(this)

        return when{
            isTV->{
                Platform.ANDROID_TV.type
            }
            else->{
                Platform.ANDROID.type
            }
        }
    }

    return Platform.ANDROID.type
}

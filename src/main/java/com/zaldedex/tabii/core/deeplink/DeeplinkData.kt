/*
 * Mutable holder of deep link state whose fields all have defaults, so DeeplinkData() starts in
 * AppLaunchMode.DEFAULT with no queries.
 */
package com.zaldedex.tabii.core.deeplink

import com.zaldedex.tabii.core.enums.AppLaunchMode

data class DeeplinkData(
    var appLaunchMode: AppLaunchMode = AppLaunchMode.DEFAULT,
    var deepLinkQueries: HashMap<String, String> = hashMapOf(),
    var deepLinkSegment: String = "",
    var contentTypeForLive: String = "",
    var internalDeeplink: String = "",
    var isEmailVerifyAvailable: Boolean = false
)

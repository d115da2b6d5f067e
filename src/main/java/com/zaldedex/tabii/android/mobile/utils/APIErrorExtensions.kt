/*
 * Turns an API error code into a localized message: code to ApiCodes entry, entry to string
 * resource id, id to text.
 */
package com.zaldedex.tabii.android.mobile.utils

import com.zaldedex.tabii.android.mobile.base.getTranslatedTextSource
import com.zaldedex.tabii.android.mobile.di.ResourcesProvider
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.network.ApiError

fun ApiError.getErrorMessage(resourcesProvider: ResourcesProvider): String? {
    // The !! throws when errorCode is null; unknown codes yield null.
    val messageId = getMessageId(errorCode!!) ?: return null
    return resourcesProvider.getString(messageId)
}

fun getMessageId(errorCode: String): Int? {
    val apiCode = ApiCodes.from(errorCode) ?: return null
    return apiCode.getTranslatedTextSource()
}

/*
 * Defines a closed set of UI events a screen handles with an exhaustive when: toasts, errors,
 * boolean results and stateless progress show/hide signals.
 */
package com.zaldedex.tabii.android.mobile.utils

import com.zaldedex.tabii.core.enums.ApiCodes

sealed class EventType {
    class ShowToast(val message: String? = null, val source: Int? = null) : EventType()
    class Error(val apiError: String, val source: Int? = null) : EventType()
    class ErrorWithMessage(val apiError: ApiCodes, val message: String? = null) : EventType()
    class BooleanResponse(val isSuccess: Boolean, val source: Int? = null) : EventType()

    object ShowProgress : EventType()
    object HideProgress : EventType()
}

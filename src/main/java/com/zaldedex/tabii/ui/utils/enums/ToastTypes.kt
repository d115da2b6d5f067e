/*
 * Lists four toast kinds: info, warning, success and fail.
 */
package com.zaldedex.tabii.ui.utils.enums

enum class ToastTypes {
    INFO, WARNING, SUCCESS, FAIL
}

/*
 * Lists the alert kinds a dialog can take. DialogManager defaults to WARNING.
 */
package com.zaldedex.tabii.android.mobile.feature.dialog

enum class AlertTypes {
    INFO,
    WARNING,
    SUCCESS,
    FAIL,
    MAIL,
    AGE_RESTRICTION
}

/*
 * Mutable wrapper around one email verification ScreenState, starting at NONE.
 */
package com.zaldedex.tabii.core.emailverification

data class EmailVerificationData(
    var screenState: ScreenState = ScreenState.NONE
)

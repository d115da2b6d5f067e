/*
 * Six email verification screen states; NONE is EmailVerificationData's default.
 */
package com.zaldedex.tabii.core.emailverification

enum class ScreenState {
    ACTIVATION_REGISTER,
    ACTIVATION_LOGIN,
    VERIFYING,
    VERIFICATION_ERROR,
    PROBLEM_ON_END,
    NONE
}

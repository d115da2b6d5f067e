/*
 * Groups enum key sets for password dialogs; SocialMediaType constant names serve as bundle keys
 * for social-media paths.
 */
package com.zaldedex.tabii.android.mobile.feature.password.types

object DialogParameterType {
    enum class EmailSentDialog{ BEFORE_EMAIL, EMAIL, AFTER_EMAIL }
    enum class DefaultDialog{ TITLE, DESCRIPTION, CONTINUE_TEXT, WHITE_BUTTON_TEXT,
        DISMISS_BUTTON_TEXT, ALERT_TYPE }
    enum class SocialMediaType{ PRIME_VIDEO, ROKU, YOUTUBE }
}

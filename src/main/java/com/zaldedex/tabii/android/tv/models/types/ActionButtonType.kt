/*
 * Lists the visual styles an action button can take.
 */
package com.zaldedex.tabii.android.tv.models.types

enum class ActionButtonType {
    CIRCULAR_ADD,
    CIRCULAR_INFO,
    CONTINUE_WATCHING,
    NORMAL,
    OUTLINED,
    COMING_SOON
}

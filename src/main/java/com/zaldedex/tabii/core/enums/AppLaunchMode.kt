/*
 * Launch modes with integer codes: DEFAULT is 0, DEEP_LINK is 1.
 */
package com.zaldedex.tabii.core.enums

enum class AppLaunchMode(val mode: Int) {
    DEFAULT(0),
    DEEP_LINK(1)
}

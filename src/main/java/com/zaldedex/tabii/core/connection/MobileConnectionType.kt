/*
 * Cellular generation buckets, each carrying a display string such as 2G.
 */
package com.zaldedex.tabii.core.connection

enum class MobileConnectionType(val value: String) {
    TWOG("2G"),
    THREEG("3G"),
    FOURG("4G"),
    FIVEG("5G"),
    CELLULAR_UNKNOWN("CELLULAR_UNKNOWN");
}

/*
 * Names the three tab kinds: list, downloads and notifications.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.types

enum class MyStuffTabTypes {
    MY_LIST,
    DOWNLOADS,
    NOTIFICATIONS
}

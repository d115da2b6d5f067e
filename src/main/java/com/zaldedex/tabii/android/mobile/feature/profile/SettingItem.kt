/*
 * Holds one settings entry's title text and the callback run when it is selected.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

data class SettingItem(val title: String, val onClick: () -> Unit)

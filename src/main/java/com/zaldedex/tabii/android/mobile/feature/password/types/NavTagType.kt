/*
 * Enumerates the two navigation tags, DEFAULT and MATURITY.
 */
package com.zaldedex.tabii.android.mobile.feature.password.types

enum class NavTagType {
    DEFAULT, MATURITY
}

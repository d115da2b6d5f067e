/*
 * Enumerates three package types; the trailing comma after MULTIPLE is allowed Kotlin syntax.
 */
package com.zaldedex.tabii.data.local.model

enum class PackageType {
    AVOD_ONLY,
    SVOD_ONLY,
    MULTIPLE,
}

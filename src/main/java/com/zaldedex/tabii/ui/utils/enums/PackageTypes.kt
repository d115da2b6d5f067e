/*
 * Maps the monthly and annual package kinds to their lowercase string values.
 */
package com.zaldedex.tabii.ui.utils.enums

enum class PackageTypes(val value: String) {
    Monthly("month"), Annually("annual"),
}

/*
 * Stream format names whose value string equals the constant name.
 */
package com.zaldedex.tabii.core.enums

enum class DrmType(val value: String) {
    HLS_CLEAR("HLS_CLEAR"),
    DASH_CLEAR("DASH_CLEAR"),
    DASH_WIDEVINE("DASH_WIDEVINE");


    companion object {
        /**
         * Exact, case-sensitive match on value; an unknown string such as "dash_clear" returns
         * null.
         */
        fun from(value: String): DrmType? {
            DrmType.values().forEach { if (it.value == value) return it }
            return null
        }

    }
}

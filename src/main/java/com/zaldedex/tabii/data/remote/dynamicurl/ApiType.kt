/*
 * Lists the four API kinds an Api annotation can name.
 */
package com.zaldedex.tabii.data.remote.dynamicurl

enum class ApiType {
    BASE_URL,
    CW_ACTIVE_URL,
    CW_FALL_BACK_URL,
    WD_WRITER_URL
}

/*
 * Age buckets for ad targeting, each holding the label string sent in requests.
 */
package com.zaldedex.tabii.player.util

enum class AgeInterval(val ageInterval: String){
    FIRST_INTERVAL("18-24"),
    SECOND_INTERVAL("25-34"),
    THIRD_INTERVAL("35-44"),
    FOURTH_INTERVAL("45-54"),
    FIFTH_INTERVAL("55-64"),
    LAST("65")
}

/*
 * Lists the content kinds a deprecated card can represent.
 */
package com.zaldedex.tabii.android.tv.models.types

@Deprecated("Delete")
enum class CardType {
    CONTINUE_WATCHING,
    BANNER,
    VOD,
    LIVE,
    SHOW,
    GENRE,
    CATEGORY,
    CHARACTER,
    TOP_10
}

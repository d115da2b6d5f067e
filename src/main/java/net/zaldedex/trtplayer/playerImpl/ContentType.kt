/*
 * Two content kinds, each carrying its string form in type.
 */
package net.zaldedex.trtplayer.playerImpl

enum class ContentType(val type: String) {
    EPISODE("episode"),
    SINGLEVIDEO("singleVideo")
}

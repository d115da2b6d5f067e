/*
 * Holds a category's content type and numeric id, both nullable.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig

data class Category(

    var contentType: String?,

    var id: Int?

)

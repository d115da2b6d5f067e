/*
 * Mutable image record; every field is a nullable String, so callers must null-check.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig.model.image

data class Image(
   var contentType: String?,
   var imageType: String?,
   var name: String?,
   var title: String?,
   var description: String?,
   var subDescription: String?
)

/*
 * Shared nullable image list that subclasses can search by type string.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig.model.image

open class BaseImageModel {
   var images: List<Image?>? = null

   /**
    * Returns the first non-null entry whose imageType equals type; returns null if images is null
    * or nothing matches.
    */
   fun getImage(type: String): Image? {
      images?.firstOrNull {
         it?.imageType == type
      }?.let {
         return it
      }

      return null
   }
}

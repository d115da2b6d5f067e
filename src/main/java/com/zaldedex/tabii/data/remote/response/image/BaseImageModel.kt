/*
 * Base class that gives models a nullable image list they can search by type.
 */
package com.zaldedex.tabii.data.remote.response.image

open class BaseImageModel {
    var images: List<Image?>? = null
    /**
     * Returns the first image whose imageType equals type, or null if the list is null or nothing
     * matches.
     */
    fun getImage(type: String) = images?.firstOrNull { it?.imageType == type }
}

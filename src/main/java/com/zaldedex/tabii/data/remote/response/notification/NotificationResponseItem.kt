/*
 * Holds one notification item from the remote response, with campaign ids, text, optional deep
 * links and an optional image URL. equals compares all eight properties and hashCode combines the
 * same ones, so equal items always hash alike.
 */
package com.zaldedex.tabii.data.remote.response.notification

data class NotificationResponseItem(
    val campId: Int,
    val campType: String,
    val createdAt: String,
    val deepLinks: Map<String,String>?,
    val message: String,
    val title: String,
    val variantId: Int,
    val imageUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationResponseItem) return false

        if (campId != other.campId) return false
        if (campType != other.campType) return false
        if (createdAt != other.createdAt) return false
        // Map equality compares the key-value pairs, not their order or the map instances.
        if (deepLinks != other.deepLinks) return false
        if (message != other.message) return false
        if (title != other.title) return false
        if (variantId != other.variantId) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash; deepLinks and imageUrl add 0
     * when null, and campId and variantId hash to their own Int value.
     */
    override fun hashCode(): Int {
        var result = campId.hashCode()
        result = 31 * result + campType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (deepLinks?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + variantId.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotificationResponseItem(campId=$campId, campType=$campType, createdAt=$createdAt, deepLinks=$deepLinks, message=$message, title=$title, variantId=$variantId, imageUrl=$imageUrl)"
    }

}

package com.zaldedex.tabii.data.remote.response.profile

/**
 * The current profile; ProfileModule provides one shared instance that is updated field by field.
 */
data class DataProfile(
    var PK: String? = null,
    var SK: String? = null,
    var avatar: String? = null,
    var createdAt: String? = null,
    var defaultProfile: Boolean? = null,
    var current: Boolean? = null,
    var download: Download? = null,
    var kids: Boolean = false,
    var language: String? = null,
    var maturityLevel: String? = null,
    var modifiedAt: String? = null,
    var name: String? = null,
    var player: Player? = null,
    var videoQuality: Int = 0,
    var updateAlertTime: Long = 0
)

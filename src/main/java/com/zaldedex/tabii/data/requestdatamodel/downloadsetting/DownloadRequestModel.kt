/*
 * Holds a download preference pair, and either field may be null.
 */
package com.zaldedex.tabii.data.requestdatamodel.downloadsetting

data class DownloadRequestModel(
    var onlyWifi: Boolean?,
    var quality: String?,
)

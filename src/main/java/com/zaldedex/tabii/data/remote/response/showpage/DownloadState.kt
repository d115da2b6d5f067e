/*
 * Maps each download status string to the drawables shown for it on cards and on banners.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.R

enum class DownloadState(val state: String, val cardResId: Int, val bannerResId: Int, val contentDescription: String) {
    DOWNLOAD("download", R.drawable.ic_card_download, R.drawable.ic_banner_download, ""),
    DOWNLOADING("downloading", R.drawable.ic_card_downloading, R.drawable.ic_banner_downloading, ""),
    PAUSE("pause", R.drawable.ic_card_pause, R.drawable.ic_banner_pause, ""),
    ERROR("error", R.drawable.ic_card_download_error, R.drawable.ic_banner_download_error, ""),
    DOWNLOADED("downloaded", R.drawable.ic_card_downloaded, R.drawable.ic_banner_downloaded, ""),
    /**
     * EXPIRE uses the same drawable for both the card and the banner.
     */
    EXPIRE("expire", R.drawable.ic_download_expire, R.drawable.ic_download_expire, ""),
    /**
     * NONE carries 0 for both drawable ids, which Android treats as no resource.
     */
    NONE("none", 0, 0, ""),
    QUEUED("queued", R.drawable.ic_card_queued, R.drawable.ic_banner_queued, "")
}

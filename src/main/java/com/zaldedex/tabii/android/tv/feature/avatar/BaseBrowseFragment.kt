package com.zaldedex.tabii.android.tv.feature.avatar

import android.os.Bundle
import androidx.leanback.app.BrowseSupportFragment

/**
 * A Leanback browse screen without the headers side panel: the rows fill the screen and each row
 * shows its own header.
 */
abstract class BaseBrowseFragment : BrowseSupportFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headersState = HEADERS_DISABLED
    }
}

package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel

/**
 * A checkbox toggle on a download detail row re-evaluates the edit state, as on the downloads tab.
 */
internal class DownloadDetailCheckboxChange(
    private val myStuffViewModel: MyStuffViewModel
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        myStuffViewModel.checkMyStuffState(myStuffViewModel)
    }
}

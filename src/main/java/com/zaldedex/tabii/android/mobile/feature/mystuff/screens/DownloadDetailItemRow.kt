/*
 * Builds the content for a lazy list row: a ConstraintLayout sized from dimension resources that
 * holds a file title, a file size and an edit button, each read from view model state.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel

/**
 * Returns a lambda instead of emitting UI; the Int index passed by the list is not read, so each
 * row reads the same three view model values.
 */
@Composable
internal fun DownloadDetailItemRow(myStuffViewModel: MyStuffViewModel): @Composable LazyItemScope.(Int) -> Unit = {
    ConstraintLayout(
        Modifier
            .height(dimensionResource(id = R.dimen.download_detail_row_height))
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.download_detail_row_padding_bottom))
    ) {

        // Each reference is handed to one child composable below.
        val (
            downloadedFileTitleRef,
            fileSizeRef,
            editRef,
        ) = createRefs()

        DetailFileTitle(ref = downloadedFileTitleRef, downloadedFileTitle = myStuffViewModel.myStuffFileName.value)

        DetailFileSize(ref = fileSizeRef, fileSize = myStuffViewModel.myStuffFileSize.value)

        DetailEditButton(ref = editRef, downloadEditText = myStuffViewModel.myStuffEditText.value)
    }
}

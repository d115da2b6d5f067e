package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that fills the view model's bottom sheet with the show's title and description,
 * then opens the modal sheet. Both steps run in one coroutine on the given scope, in that order.
 */
internal class OpenBottomSheetAction(
    private val scope: CoroutineScope,
    private val viewModel: ShowPageDetailViewModel,
    private val showPageDetail: ShowPageData?,
    private val state: ModalBottomSheetState,
) : Function0<Unit> {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        scope.launch {
            // Null show data or null fields become empty strings, so the sheet content is always
            // set before it appears.
            viewModel.changeBottomSheetContent(
                showPageDetail?.title.orEmpty(),
                showPageDetail?.description.orEmpty()
            )
            // show() is a suspend call, which is why the work is launched on the scope instead of
            // run inline.
            state.show()
        }
    }
}

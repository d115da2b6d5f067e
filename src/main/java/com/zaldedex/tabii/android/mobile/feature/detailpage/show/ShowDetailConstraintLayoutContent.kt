package com.zaldedex.tabii.android.mobile.feature.detailpage.show

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.isTablet
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner.MobileDetailBanner
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner.TabletDetailBanner
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.ShowPageDetailTabs
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import kotlinx.coroutines.CoroutineScope

/** Gösteri detay sayfasında üstte banner, altında sekmeler; dil seçilmemişse "en" kullanılır. */
@Composable
internal fun ConstraintLayoutScope.ShowDetailConstraintLayoutContent(
    modifier: Modifier,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    showPageData: ShowPageData,
    navController: NavController,
    context: Context,
    shareUrl: String?,
    addToWatchList: Boolean,
    viewModel: ShowPageDetailViewModel,
    languageType: MutableState<LanguageType?>
) {
    val (bannerRef, tabsRef) = createRefs()

    // The banner height comes from a dimension resource, so it stays the same whatever the
    // banner's content.
    Column(
        modifier = Modifier
            .height(dimensionResource(if (context.isTablet) R.dimen.show_tablet_detail_header_layout_height else R.dimen.show_page_detail_mobile_banner_height))
            .constrainAs(bannerRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    ) {
        // The caller's modifier goes to the banner, not to this Column. Watch now hands the content
        // type to the view model, which plays the current episode. With no language chosen, the
        // banner gets the code "en". Tablets get the wide banner.
        if (context.isTablet) {
            TabletDetailBanner(
                modifier,
                scope,
                modalBottomSheetState,
                showPageData,
                navController,
                context,
                shareUrl,
                addToWatchList,
                { contentType -> viewModel.preparePlayerData(contentType) },
                languageType.value?.languageCode ?: "en"
            )
        } else MobileDetailBanner(
            modifier,
            scope,
            modalBottomSheetState,
            showPageData,
            navController,
            context,
            shareUrl,
            addToWatchList,
            { contentType -> viewModel.preparePlayerData(contentType) },
            languageType.value?.languageCode ?: "en"
        )
    }

    Column(
        modifier = Modifier.constrainAs(tabsRef) {
            // Only the top edge is tied to the banner's bottom, so the tabs always start right
            // below the banner's fixed height.
            top.linkTo(bannerRef.bottom)
        }
    ) {
        // Watching an episode or trailer hands its id and content type to the view model.
        ShowPageDetailTabs(
            showPageData,
            navController = navController,
            state = modalBottomSheetState,
            watchClick = { contentId, contentType -> viewModel.preparePlayerData(contentId, contentType) }
        )
    }
}

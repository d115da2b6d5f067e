/*
 * Renders a genre page: a modal bottom sheet listing genres wraps a scaffold whose top bar shows
 * the current genre's title and whose body shows either a grid of show cards or a styled
 * no-content message. The model's state supplies both parts: genreList.subMenu feeds the sheet
 * items and the title, and genreList.data feeds the cards. Picking a sheet item asks the model for
 * that target's pages, then updateTitleAndList hides the sheet and moves the current flag so the
 * title follows the choice. Errors in errorState are handled during composition and then cleared,
 * and the loading indicator is set on each composition.
 */
package com.zaldedex.tabii.android.mobile.feature.genre

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.genre.viewmodel.GenreViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.data.remote.response.genrepage.Children
import com.zaldedex.tabii.data.remote.response.genrepage.SubMenu
import com.zaldedex.tabii.ui.component.compose.TRTGenreBottomSheetLayout
import com.zaldedex.tabii.ui.component.compose.TRTGenreTopBar
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileNameWithBadges
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composes the whole genre page from the view model's state and wires the sheet, back handling and
 * card navigation together; the sheet state and coroutine scope created here are passed to both
 * the sheet layout and updateTitleAndList.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GenreScreen(
    navController: NavController, model: GenreViewModel = hiltViewModel()
) {

    val context = LocalContext.current

    val density = LocalDensity.current
    // Remembered without keys, so the density from the first composition is kept;
    // isSkipHalfExpanded makes show() open the sheet fully instead of stopping half way.
    val sheetState = remember {
        ModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden, density = density, isSkipHalfExpanded = true
        )
    }

    val coroutineScope = rememberCoroutineScope()

    // When genreList is null, both values below are null; a null subMenu skips the whole layout
    // further down, not just the grid.
    val state = model.state.value

    val genreMenu = state.genreList?.subMenu
    val genreObject = state.genreList?.data

    // This block runs during composition, so it must clear errorState at the end. Otherwise every
    // recomposition would repeat the logout, navigation and toast. errorState must hold an
    // ApiError, because the cast below throws ClassCastException for any other type.
    if (model.errorState.value != null) {
        // Loading is hidden before the error is handled, but the isLoading check further down runs
        // later in the same composition and shows it again if the state still reports loading.
        context.hideLoading()
        (model.errorState.value as ApiError).handleError(
            context, model.getSocialMediaPathBundle()
        )

        // The lambda runs only if handleUnauthorizedError accepts this error; it then logs out and
        // sends the user to the login route through navigateAndReplaceStartRoute.
        model.errorState.value?.let {
            it.handleUnauthorizedError {
                model.logout()
                navController.navigateAndReplaceStartRoute(Screen.Login.route)
            }
        }
        // A toast appears only when errorCode is non-empty and getMessageId returns a resource id;
        // a null or empty code, or a code with no mapping, ends here with no toast.
        model.errorState.value?.let {
            val errorCode = it.errorCode
            if (!errorCode.isNullOrEmpty()) {
                val messageId = getMessageId(errorCode)
                val errorMessage = messageId?.let { id -> context.getString(id) }
                errorMessage?.let { message ->
                    context.TRTCustomToast(
                        message,
                        type = ToastTypes.FAIL
                    )
                }
            }
        }

        model.errorState.value = null
    }

    // This runs on every recomposition, not only when isLoading changes, so an unchanged value
    // repeats the same showLoading or hideLoading call.
    if (state.isLoading) {
        context.showLoading()
    } else {
        context.hideLoading()
    }

    // Enabled only while the sheet is visible, so the first back press closes the sheet; once it
    // is hidden, back goes to normal navigation.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }

    }

    // Nothing is drawn when subMenu or its children list is null. On a sheet item click,
    // getGenrePages runs only for a non-null targetId, but updateTitleAndList always runs, so the
    // sheet closes and the flags change even when no load starts.
    genreMenu?.let { menu ->
        menu.children?.let { childrenList ->
            TRTGenreBottomSheetLayout(modifier = Modifier,
                items = childrenList,
                state = sheetState,
                scope = coroutineScope,
                genreItemOnClick = { children ->
                    children.targetId?.let { targetId -> model.getGenrePages(targetId) }
                    updateTitleAndList(coroutineScope, menu, sheetState, children)
                },
                layoutContent = {
                    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
                        TRTGenreTopBar(
                            topBarGenreText = menu.children?.firstOrNull { it.current == true }?.title?.toString().orEmpty(),
                            navigationIconClick = {
                                navController.navigateUp()
                            },
                            topBarGenreTextClick = {
                                coroutineScope.launch {
                                    // The title above this comes from the first child with current
                                    // == true and is empty when no child is marked current;
                                    // tapping it opens the sheet.
                                    sheetState.show()
                                }
                            }
                        )
                    }) { paddingValues ->

                        if (!genreObject.isNullOrEmpty()) {

                            // The column count comes from an integer resource. The bottom content
                            // padding is zero because each card adds its own bottom padding.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(integerResource(R.integer.genre_grid_cell_count)),
                                contentPadding = PaddingValues(
                                    start = dimensionResource(R.dimen.genre_grid_margin_start),
                                    top = dimensionResource(R.dimen.genre_grid_margin_top),
                                    end = dimensionResource(R.dimen.genre_grid_margin_end),
                                    bottom = 0.dp
                                )
                            ) {

                                // Cards are built by index into genreObject, and a click navigates
                                // to ShowDetail with that item's id turned into a string.
                                items(genreObject.size) { index ->

                                    Card(
                                        onClick = {
                                            navController.navigate(
                                                Screen.ShowDetail.showId(
                                                    genreObject[index].id.toString()
                                                )
                                            )
                                        },
                                        modifier = Modifier
                                            .padding(
                                                horizontal = dimensionResource(R.dimen.genre_card_margin_start)
                                            )
                                            .padding(
                                                bottom = dimensionResource(R.dimen.genre_card_margin_bottom)
                                            )
                                            .fillMaxWidth(),
                                        shape = RoundedCornerShape(dimensionResource(R.dimen.card_radius)),
                                        elevation = dimensionResource(R.dimen.genre_card_elevation)
                                    ) {
                                        // The dimension's value is truncated to a whole number, so
                                        // a 104.5dp width becomes 104.
                                        // Utils.twoWidthThreeHeightRatio derives the height from
                                        // that width, and both numbers are used as dp for the
                                        // modifier and also passed unchanged as plain ints.
                                        val cardWidth =
                                            dimensionResource(R.dimen.genre_card_width).value.toInt()
                                        val cardHeight = Utils.twoWidthThreeHeightRatio(cardWidth)
                                        // fileName is the name of the item's VERTICAL_WITH_LOGO
                                        // image, or an empty string when there is no such image or
                                        // it has no name.
                                        TRTImageViewFromFileNameWithBadges(
                                            modifier = Modifier
                                                .height(cardHeight.dp)
                                                .width(cardWidth.dp),
                                            height = cardHeight,
                                            width = cardWidth,
                                            fileName = (genreObject[index].getImage(
                                                ImageTypes.VERTICAL_WITH_LOGO.imageType
                                            )?.name
                                                ?: ""),
                                            placeholder = painterResource(id = R.drawable.placeholder_card_two_three),
                                            badges = genreObject[index].badges
                                        )
                                    }
                                }
                            }
                        } else {
                            // Both string resources are joined into one annotated string, so they
                            // wrap and center as a single Text. The first part uses the regular
                            // W400 font and the second uses the medium W600 font.
                            val styledText = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        fontFamily = FontFamily(
                                            androidx.compose.ui.text.font.Font(
                                                R.font.poppins_regular,
                                                FontWeight.W400,
                                                FontStyle.Normal
                                            )
                                        )
                                    )
                                )
                                {
                                    append(stringResource(id = R.string.genre_no_content_text_first))
                                }

                                withStyle(
                                    style = SpanStyle(
                                        fontFamily = FontFamily(
                                            androidx.compose.ui.text.font.Font(
                                                R.font.poppins_medium,
                                                FontWeight.W600,
                                                FontStyle.Normal
                                            )
                                        )
                                    )
                                )
                                {
                                    append(stringResource(id = R.string.genre_no_content_text_second))
                                }
                            }

                            // The column fills the scaffold body and pins the message to the top,
                            // below the vertical padding, instead of centering it vertically.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.all_pages_padding),
                                        vertical = dimensionResource(R.dimen.no_content_text_padding_top)
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = styledText,
                                    fontSize = dimensionResource(id = R.dimen.no_content_text_size).value.sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = dimensionResource(R.dimen.no_content_text_line_height).value.sp
                                )
                            }
                        }
                    }
                })
        }
    }
}

// Hides the genre sheet and marks the selected genre as the current one.
@OptIn(ExperimentalMaterialApi::class)
private fun updateTitleAndList(
    scope: CoroutineScope,
    menu: SubMenu?,
    state: ModalBottomSheetState,
    children: Children
) {
    // The hide animation is launched without waiting, so the flag update below runs at once, while
    // the sheet is still closing.
    scope.launch {
        state.hide()
    }

    menu?.children?.forEach {
        // The shared Children objects are changed in place, and the top bar title reads them. For
        // example, choosing B from A, B and C leaves only B current. Every child whose targetId
        // equals the chosen one is marked, so duplicate ids mark several children, and the title
        // takes the first. A null chosen targetId marks every child whose targetId is also null.
        it.current = it.targetId == children.targetId
    }
}

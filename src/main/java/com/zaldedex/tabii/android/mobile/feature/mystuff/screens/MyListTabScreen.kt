/*
 * Shows the viewer's saved list as a grid of poster cards, with the data and selection state owned
 * by MyStuffViewModel. The screen reads list, loading and error state from the view model, and
 * reading those state values during composition makes it recompose when they change. A refresh of
 * the watchlist is started whenever the added-to-list flag changes, and a repeated tap on the tab
 * scrolls the grid back to the top. What a card tap does depends on the view model's
 * MyStuffEnumStates value: in EDIT it opens the show detail, otherwise it toggles the item's
 * selection.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.clearState
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.base.showLoading
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffEnumStates
import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffTabTypes
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.component.compose.TRTImageViewFromFileName
import timber.log.Timber

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyListTabScreen(
    myStuffViewModel: MyStuffViewModel,
    navController: NavController,
) {
    // A null list and a null data field are handled the same way, so both reach the empty branch
    // at the bottom.
    val myStuffList = myStuffViewModel.state.value.myStuffList
    val myStuffListData = myStuffList?.data
    val isAddedToList = myStuffViewModel.state.value.isAddedToList
    val context = LocalContext.current
    val isLoading = myStuffViewModel.state.value.isLoading
    val clickState = myStuffViewModel.bottomClickState
    val state = rememberLazyGridState()

    // The block runs only while errorState holds a value, with that value as its receiver. It runs
    // on every recomposition in that state, and it hides the loading indicator before any error
    // handling.
    myStuffViewModel.errorState.value?.run {
        context.hideLoading()
        handleError(context, myStuffViewModel.getSocialMediaPathBundle())
        // On an unauthorized error the view model logs out and the login route replaces the start
        // destination.
        handleUnauthorizedError {
            myStuffViewModel.logout()
            navController.navigateAndReplaceStartRoute(Screen.Login.route)
        }
    }

    // The effect runs on first composition and again each time isAddedToList changes value, so
    // adding or removing an item elsewhere triggers a new watchlist fetch.
    LaunchedEffect(key1 = isAddedToList, block = {
        myStuffViewModel.getWatchlist()
    })

    // The effect is keyed on the flag itself. Clearing the state changes the key and restarts the
    // effect, but the if check stops that second run from scrolling again.
    LaunchedEffect(key1 = clickState.value.myListSecondClicked) {
        if (clickState.value.myListSecondClicked) {
            state.animateScrollToItem(0)
            clickState.clearState()
        }
    }

    // The indicator is set on every recomposition, so it follows isLoading without a separate
    // effect.
    if(isLoading)
        context.showLoading()
    else
        context.hideLoading()

    // While a fetch is running and no data has arrived, neither branch renders anything, so only
    // the loading indicator shows.
    if (myStuffListData.isNullOrEmpty().not()) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(integerResource(id = R.integer.my_list_grid_cell_count)),
                state = state,
                contentPadding = PaddingValues(
                    start = dimensionResource(id = R.dimen.my_list_grid_margin_start),
                    top = dimensionResource(id = R.dimen.my_list_grid_margin_top),
                    end = dimensionResource(id = R.dimen.my_list_grid_margin_end)
                ),
            ) {
                // The non-null assertion holds because this branch is reached only when the data
                // is non-null and non-empty.
                items(count = myStuffListData?.size!!) { i ->
                    val isSelected =
                        myStuffViewModel.myStuffSelectedItems.contains(myStuffListData[i]?.id?.toInt())
                    Card(
                        onClick = {
                            when (myStuffViewModel.myStuffStates.value) {
                                // In EDIT state a tap navigates to the detail screen, building the
                                // route from the id's string form, instead of changing the
                                // selection.
                                MyStuffEnumStates.EDIT -> navController.navigate(Screen.ShowDetail.showId(myStuffListData[i]?.id.toString()))

                                else -> {
                                    // An item with a null id skips the toggle, but the state check
                                    // and the log still run.
                                    myStuffListData[i]?.id?.also {
                                        myStuffViewModel.checkSelectedItems(
                                            myStuffViewModel.myStuffSelectedItems,
                                            isSelected,
                                            it.toInt()
                                        )
                                    }

                                    // This runs after every toggle so that the view model can
                                    // re-evaluate its mode from the updated selection.
                                    myStuffViewModel.checkMyStuffState(myStuffViewModel)
                                    Timber.d(myStuffViewModel.myStuffSelectedItems.toString())
                                }
                            }
                        },
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.my_list_card_margin_start),
                                end = dimensionResource(id = R.dimen.my_list_card_margin_end),
                                bottom = dimensionResource(id = R.dimen.my_list_card_margin_bottom)
                            )
                            .fillMaxWidth(),
                        elevation = dimensionResource(id = R.dimen.my_list_card_elevation),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_radius))
                    ) {
                        // If the item has no VERTICAL_WITH_LOGO image, the name falls back to an
                        // empty string.
                        val fileName =
                            myStuffListData[i]?.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name?: ""


                        TRTImageViewFromFileName(
                            modifier = Modifier
                                .height(dimensionResource(id = R.dimen.my_list_card_height))
                                .width(dimensionResource(id = R.dimen.my_list_card_width))
                                .alpha(if (isSelected) 0.5f else 1f),
                            fileName = fileName,

                            width = dimensionResource(id = R.dimen.my_list_card_width).value.toInt(),
                            height = dimensionResource(id = R.dimen.my_list_card_height).value.toInt()
                        )

                        // Alignment.End places the checkbox at the top-right corner, over the
                        // image.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            if (myStuffViewModel.myStuffStates.value != MyStuffEnumStates.EDIT) {

                                // The checkbox calls the same toggle as the card tap, so the two
                                // stay consistent.
                                Checkbox(
                                    checked = isSelected,
                                    onCheckedChange = {
                                        myStuffListData[i]?.id?.also {
                                            myStuffViewModel.checkSelectedItems(
                                                myStuffViewModel.myStuffSelectedItems,
                                                isSelected,
                                                it.toInt()
                                            )
                                        }

                                        myStuffViewModel.checkMyStuffState(myStuffViewModel)
                                        Timber.d(myStuffViewModel.myStuffSelectedItems.toString())
                                    },
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = colorResource(id = R.color.primary_color),
                                        uncheckedColor = colorResource(id = R.color.inactive_dot_color),
                                        checkmarkColor = colorResource(id = R.color.black)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    } else if (!isLoading && myStuffListData.isNullOrEmpty()) {
        // The empty placeholder appears only after loading has finished with no data.
        NoContentScreen(MyStuffTabTypes.MY_LIST)
    }
}

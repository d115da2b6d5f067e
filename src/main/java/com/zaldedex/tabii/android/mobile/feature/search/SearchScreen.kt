/*
 * Builds the search screen in Compose: a search bar on top and, below it, either default browse
 * rows or the outcome of the current query. SearchScreen holds the saved query text, keyboard and
 * focus handling and the reaction to view model errors, and it picks its body by whether
 * searchedText is empty. Result and failure data come from the shared searchQueuePageListState,
 * and the default rows come from SearchViewModel. Each grid of show cards records its own measured
 * size in a remembered cardsArea state, derives a card width from it, and passes both to item
 * builders, so cards get their real width only after a first layout pass. ShowCard hosts the
 * view-based ShowHorizontalView through AndroidView and fills it in once that size is known.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.mobile.base.handleError
import com.zaldedex.tabii.android.mobile.base.handleUnauthorizedError
import com.zaldedex.tabii.android.mobile.base.hideLoading
import com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.android.mobile.navigation.navigateAndReplaceStartRoute
import com.zaldedex.tabii.android.mobile.utils.getMessageId
import com.zaldedex.tabii.android.mobile.viewstate.search.navToSearchFromBottomNav
import com.zaldedex.tabii.android.mobile.viewstate.search.searchQueuePageListState
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.ui.component.ShowHorizontalView
import com.zaldedex.tabii.ui.component.compose.TRTSearchBar
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.ui.utils.extension.getCardWidth
import com.zaldedex.tabii.ui.utils.extension.getVerticalGridHeight
import com.zaldedex.tabii.ui.utils.extension.pxToDp
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.launch

/**
 * Entry composable for search; it loads nothing itself and renders from searchedText,
 * model.errorState and searchQueuePageListState.
 */
@Composable
fun SearchScreen(
    modifier: Modifier,
    model: SearchViewModel = hiltViewModel(),
    navController: NavController
) {
    // Two saved strings: searchBarText is the text shown in the bar, passed as screenTextState,
    // and searchedText is the query that chooses between DefaultContent and results. Both survive
    // configuration changes through rememberSaveable.
    val searchBarText = rememberSaveable { mutableStateOf<String?>("") }
    val searchedText = rememberSaveable { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Scope tied to this composable; the lifecycle observer launches its keyboard and focus work
    // on it, so that work is cancelled when SearchScreen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Hide the keyboard and drop focus whenever the screen is paused.
    DisposableEffect(lifecycleOwner) {
        // The observer receives every lifecycle event but acts only on ON_PAUSE; force = true
        // clears focus even when the focused node would otherwise hold on to it.
        val observer = LifecycleEventObserver { _, event ->
            coroutineScope.launch {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    keyboardController?.hide()
                    focusManager.clearFocus(force = true)
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect is keyed on lifecycleOwner, so a new owner first removes the observer from
        // the old lifecycle before adding a fresh one; without the removal the observer would
        // outlive this screen.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Error handling runs inline during composition whenever errorState holds a value. The steps
    // run in order: the loading indicator is hidden, the general handler runs, an unauthorized
    // error logs out and replaces the start route with the login screen, and a toast follows for
    // errors that carry a code.
    if (model.errorState.value != null) {
        context.hideLoading()
        model.errorState.value.handleError(context, model.getSocialMediaPathBundle())
        model.errorState.value?.let {
            it.handleUnauthorizedError {
                model.logout()
                navController.navigateAndReplaceStartRoute(Screen.Login.route)
            }
        }

        // A toast appears only for a non-empty errorCode; the chain maps the code to a string
        // resource id and then to text, and it stops silently if any step yields null.
        if (!model.errorState.value?.errorCode.isNullOrEmpty()) {
            model.errorState.value?.errorCode?.let { getMessageId(it) }?.let {
                context.getString(
                    it
                )
            }?.let {
                context.TRTCustomToast(
                    it,
                    type = ToastTypes.FAIL
                )
            }
        }
        // Clearing the error last makes the next composition skip this block; left set, every
        // recomposition would repeat the handling, the navigation and the toast.
        model.errorState.value = null
    }

    // Coming from the bottom navigation starts a fresh search with the keyboard open.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time SearchScreen enters composition. Resetting the
        // shared flag means a later return to this screen keeps its saved query instead of wiping
        // it.
        if (navToSearchFromBottomNav) {
            searchedText.value = ""
            searchBarText.value = ""
            navToSearchFromBottomNav = false
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    Scaffold(modifier = modifier.fillMaxHeight(), topBar = {
        TRTSearchBar(
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged(remember(keyboardController) {
                    { focusState ->
                        if (focusState.isFocused) {
                            // The lambda is remembered with keyboardController as its key, so it
                            // is rebuilt only when the controller changes; gaining focus,
                            // including through focusRequester, opens the keyboard.
                            keyboardController?.show()
                        }
                    }
                })
                .padding(horizontal = dimensionResource(R.dimen.all_pages_padding))
                .fillMaxWidth(),
            placeholderText = stringResource(R.string.search_screen_search_bar_placeholder_text),
            searchText = SearchScreenTextChangeHandler(searchedText, model),
            onDone = SearchScreenKeyboardSearchHandler(keyboardController, focusManager),
            backClick = { navController.popBackStack() },
            screenTextState = searchBarText,
            paddingTop = dimensionResource(R.dimen.search_screen_search_bar_padding)
        )
    }) {
        // Any non-empty searchedText switches to search state. For example, a query of "a" hides
        // the default rows, and clearing it back to "" returns to DefaultContent.
        return@Scaffold if (searchedText.value == "") {
            DefaultContent(model, navController)
        } else {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.all_pages_padding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When doesExist is false the query found nothing. The failure view then shows
                // failedSearchResult under failedSearchTitle, and nothing appears below the bar
                // when that list is null.
                if (!searchQueuePageListState.doesExist) {
                    searchQueuePageListState.failedSearchResult?.let { failedShows ->
                        SearchFailedContent(
                            showList = failedShows,
                            title = searchQueuePageListState.failedSearchTitle,
                            navController = navController
                        )
                    }
                } else {
                    // With matches, searchResult fills the grid; a null list leaves the column
                    // empty.
                    searchQueuePageListState.searchResult?.let {
                        SearchResult(
                            searchResultList = it, navController = navController
                        )
                    }
                }

            }
        }
    }
}

/**
 * Renders the view model's default page rows in one LazyColumn, and a null list gives an empty
 * column. Rows whose rowType is not GENRE, SHOW or PERSON are skipped because the when has no else
 * branch, and each kept row becomes a single lazy item built by its row builder.
 */
@Composable
fun DefaultContent(
    searchViewModel: SearchViewModel,
    navController: NavController
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        searchViewModel.getSearchQueuePageListData()?.let { queuePageList ->
            queuePageList.forEach {
                // Rows without contents are left out of the list.
                when (it.rowType) {
                    PageRowItemTypes.GENRE.rowType -> if (!it.contents.isNullOrEmpty()) {
                        item {
                            with(DefaultGenreRowItem(it, navController)) { invoke() }
                        }
                    }

                    PageRowItemTypes.SHOW.rowType -> if (!it.contents.isNullOrEmpty()) {
                        item {
                            with(DefaultShowRowItem(it, navController)) { invoke() }
                        }
                    }

                    PageRowItemTypes.PERSON.rowType -> if (!it.contents.isNullOrEmpty()) {
                        item {
                            with(DefaultCastRowItem(it, navController)) { invoke() }
                        }
                    }

                }
            }
        }
    }
}

/**
 * Shows the matched contents in a grid with a fixed column count taken from an integer resource.
 */
@Composable
fun SearchResult(
    searchResultList: List<Content>,
    navController: NavController
) {
    val context = LocalContext.current
    val columnCount =
        integerResource(R.integer.search_screen_show_card_vertical_grid_layout_cell)

    // Starts at Size.Zero and is set from onGloballyPositioned after layout. Because this state is
    // read below, the new size causes a recomposition with the real card width.
    val cardsArea = remember { mutableStateOf(Size.Zero) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.search_screen_show_card_top_padding),
                bottom = dimensionResource(R.dimen.search_screen_show_card_bottom_padding),
            )
            .onGloballyPositioned { coordinates ->
                cardsArea.value = coordinates.size.toSize()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // getCardWidth derives the width from the measured area, the column count and card_margin
        // converted to pixels. On the first pass the area is still zero, which ShowCard treats as
        // not ready.
        val cardWidth = cardsArea.value.getCardWidth(
            columns = columnCount,
            marginSpace = context.dpToPx(R.dimen.card_margin)
        )

        // The grid's height is capped at the screen height, converted from pixels to dp, so the
        // grid stays bounded inside the Column.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier.heightIn(
                min = 0.dp,
                max = Utils.pxToDp(DeviceUtils.getScreenHeight(context)).dp
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(id = R.dimen.card_margin)
            )
        ) {
            // Items are addressed by index; the builder receives the grid item scope and the
            // index, together with the shared cardsArea and cardWidth.
            items(searchResultList.size) { index ->
                SearchResultItemContent(searchResultList, cardWidth, cardsArea, navController).invoke(this, index)
            }
        }
    }
}

/**
 * Same grid as SearchResult, preceded by the failure message and, when present, the suggestion
 * title; the suggested shows are built by SearchFailedItemCard.
 */
@Composable
fun SearchFailedContent(showList: List<Content>, title: String?, navController: NavController) {
    val context = LocalContext.current
    val columnCount =
        integerResource(R.integer.search_screen_show_card_vertical_grid_layout_cell)

    val cardsArea = remember { mutableStateOf(Size.Zero) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = dimensionResource(R.dimen.search_screen_show_card_top_padding),
                bottom = dimensionResource(R.dimen.search_screen_show_card_bottom_padding),
            )
            .onGloballyPositioned { coordinates ->
                cardsArea.value = coordinates.size.toSize()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchFailedMessage()

        if (!title.isNullOrEmpty()) {
            // The title size reads the raw value of a dp dimension as sp and scales it by 1.5, so
            // a 16dp resource gives 24sp. The genre, cast and show row titles below use the same
            // rule.
            Text(
                text = title,
                modifier = Modifier.padding(
                    top = dimensionResource(
                        id = R.dimen.search_screen_show_card_title_top_padding
                    ),
                    bottom = dimensionResource(
                        id = R.dimen.search_screen_show_card_title_bottom_padding
                    )
                ),
                color = Color.White,
                fontSize = (dimensionResource(R.dimen.search_screen_fail_title_text_size).value * 1.5).sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h1
            )
        }

        val cardWidth = cardsArea.value.getCardWidth(
            columns = columnCount,
            marginSpace = context.dpToPx(R.dimen.card_margin)
        )

        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier.heightIn(
                min = 0.dp,
                max = Utils.pxToDp(DeviceUtils.getScreenHeight(context)).dp
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(id = R.dimen.card_margin)
            )
        ) {
            items(showList.size) { index ->
                SearchFailedItemCard(showList, cardWidth, cardsArea, navController).invoke(this, index)
            }
        }
    }
}

/**
 * A single line of fixed failure text from string resources, with its own bottom padding before
 * the suggestions.
 */
@Composable
fun SearchFailedMessage() {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = dimensionResource(R.dimen.search_screen_failed_text_bottom_padding)
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.search_failed_text),
            color = Color.White,
            fontSize = dimensionResource(R.dimen.search_screen_failed_text_size).value.sp,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Horizontal row of genre items under an optional title, which is drawn only for non-null,
 * non-empty text.
 */
@Composable
fun GenreRow(genreList: List<Content>, title: String?, navController: NavController) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.search_screen_genre_card_top_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = dimensionResource(
                        id = R.dimen.all_pages_padding
                    ),
                    bottom = dimensionResource(
                        id = R.dimen.search_screen_genre_card_title_bottom_padding
                    )
                ),
                color = Color.White,
                fontSize = (dimensionResource(R.dimen.search_screen_genre_card_title_text_size).value * 1.5).sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
        }
        // The side padding is given as contentPadding of the LazyRow rather than on the Column, so
        // at rest the items line up with the page padding, yet they scroll out to the screen
        // edges.
        LazyRow(
            contentPadding = PaddingValues(
                horizontal = dimensionResource(
                    id = R.dimen.all_pages_padding
                )
            )
        ) {
            // Each index calls the genre builder with the row's item scope, so one builder
            // instance per item reads from the whole genreList.
            items(genreList.size) { index ->
                GenreRowItemContent(navController, genreList).invoke(this, index)
            }
        }
    }
}

@Composable
fun CastRow(castList: List<Content>, title: String?, navController: NavController) {

    // The bottom padding is five times the top padding resource, so a 10dp value leaves 50dp under
    // the cast row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.search_screen_cast_card_top_padding),
                bottom = dimensionResource(R.dimen.search_screen_cast_card_top_padding) * 5
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = dimensionResource(
                        id = R.dimen.all_pages_padding
                    ),
                    end = dimensionResource(
                        id = R.dimen.all_pages_padding
                    ),
                    bottom = dimensionResource(
                        id = R.dimen.search_screen_cast_card_title_text_bottom_padding
                    )
                ),
                color = Color.White,
                fontSize = (dimensionResource(R.dimen.search_screen_cast_card_title_text_size).value * 1.5).sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
        }
        LazyRow(
            contentPadding = PaddingValues(
                horizontal = dimensionResource(
                    id = R.dimen.all_pages_padding
                )
            )
        ) {
            // Unlike the other rows, the builder is the receiver here and invoke takes only the
            // index.
            items(castList.size) { index ->
                with(CastRowItemContent(navController, castList)) { invoke(index) }
            }
        }
    }
}

/**
 * Show row used by DefaultContent: a fixed-height grid of show cards placed inside the outer
 * LazyColumn, with page padding applied on the Column itself.
 */
@Composable
fun ShowRow(showList: List<Content>, title: String?, navController: NavController) {
    val context = LocalContext.current
    val columnCount = integerResource(R.integer.search_screen_show_card_vertical_grid_layout_cell)

    val cardsArea = remember { mutableStateOf(Size.Zero) }
    // The item count, together with cardWidth, columnCount and the card margin, sets the grid
    // height below.
    val itemSize = showList.size

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.all_pages_padding),
                top = dimensionResource(R.dimen.search_screen_show_card_top_padding),
                end = dimensionResource(R.dimen.all_pages_padding),
                bottom = dimensionResource(R.dimen.search_screen_show_card_bottom_padding)
            ).onGloballyPositioned { coordinates ->
                cardsArea.value = coordinates.size.toSize()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    bottom = dimensionResource(
                        id = R.dimen.search_screen_show_card_title_bottom_padding
                    )
                ),
                color = Color.White,
                fontSize = (dimensionResource(R.dimen.search_screen_show_card_title_text_size).value * 1.5).sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
        }

        // As in the other grids, the width comes from the measured area, which is zero until the
        // first onGloballyPositioned call. The grid height below is therefore recomputed after
        // that pass as well.
        val cardWidth = cardsArea.value.getCardWidth(
            columns = columnCount,
            marginSpace = context.dpToPx(R.dimen.card_margin)
        )

        // The grid gets a fixed height so it can sit inside the scrolling column.
        val gridHeight = cardWidth.getVerticalGridHeight(
            itemsCount = itemSize,
            columns = columnCount,
            marginSpace = context.dpToPx(R.dimen.card_margin)
        )
        // userScrollEnabled = false leaves vertical drags to the outer LazyColumn. gridHeight is
        // in pixels and is converted to dp before it is used as the height.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier.height(
                context.pxToDp(
                    px = gridHeight
                ).dp
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(id = R.dimen.card_margin)
            ),
            userScrollEnabled = false
        ) {
            items(showList.size) { index ->
                ShowRowItemContent(showList, cardWidth, cardsArea, navController).invoke(this, index)
            }
        }
    }
}

/**
 * Hosts one ShowHorizontalView for a content item; cardsArea only gates setup, while cardWidth
 * sets the card width in pixels.
 */
@Composable
fun ShowCard(
    cardsArea: Size,
    cardWidth: Float,
    item: Content,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The view is remembered, so the same instance is reused across recompositions instead of a
    // new view being built on each pass.
    val showView = remember {
        ShowHorizontalView(context, isLarge = false)
    }
    // AndroidView calls factory once, then update, which reapplies layout, image, badges and the
    // click listener when ShowCard recomposes with new arguments.
    AndroidView(
        factory = { showView },
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.card_margin)),
        update = { view ->
            // Cards are only set up once the surrounding area has been measured.
            if (cardsArea.width.toInt() != 0) {
                // The width fills the parent and the height wraps the content, so the card's
                // height follows its own content.
                view.layoutParams = LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                // The pair carries the card width truncated to an Int and the name of the
                // MAIN_WITH_LOGO image, with an empty name when that image is missing.
                view.showHorizontalWidthAndImg =
                    Pair(cardWidth.toInt(), (item.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)?.name ?: ""))

                // Badges are set only when the list is non-null.
                item.badges?.let { badgeList ->
                    view.setBadges(badgeList)
                }
                // The listener only forwards to onClick, so what a tap does is decided by the
                // caller of ShowCard.
                view.setShowHorizontalImageViewClickListener { onClick() }
            }
        }
    )
}

/*
 * Builds one card view for a single content item in a page row. The card class and image type are
 * chosen from the row's type, then, for some rows, from the metadata view type or the content's
 * own type. The factory is a function from Context to ConstraintLayout, so whatever holds it can
 * create the view whenever it needs one. Each call to invoke builds a new view from the
 * constructor values and keeps no state between calls. Every branch fills the image URL and the
 * title, and attaches a listener object built from the content, the row, the index, the row-level
 * selectContentEvent and one of the navigation callbacks; all branches except EPG also set
 * match-parent by wrap-content LinearLayout params.
 */
package com.zaldedex.tabii.ui.component.compose

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.core.extention.calculateProgress
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.extention.isTimeFeature
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.data.remote.response.queuepage.metadata.ViewType
import com.zaldedex.tabii.ui.component.ContinueWatchingView
import com.zaldedex.tabii.ui.component.EPGWatchingView
import com.zaldedex.tabii.ui.component.FavoriteStarView
import com.zaldedex.tabii.ui.component.GenreView
import com.zaldedex.tabii.ui.component.ShowHorizontalView
import com.zaldedex.tabii.ui.component.ShowVerticalView
import com.zaldedex.tabii.ui.component.TopTenView
import com.zaldedex.tabii.uicomponent.R

/**
 * Holds everything one card needs. rowItem picks the branch, content supplies the displayed data,
 * and index is the item's position in the row; the TopTen card shows it as a 1-based rank. Each
 * callback is forwarded unchanged into the listener objects, and only the callbacks a given branch
 * uses are read by it.
 */
internal class RowItemViewFactory(private val rowItem: PageRowItem,
                                  private val content: Content,
                                  private val index: Int,
                                  private val selectContentEvent: (pageRowItem: PageRowItem, position: Int) -> Unit,
                                  private val watchNowClicked: (url: String, contentName: String) -> Unit,
                                  private val showDetailClick: (id: String) -> Unit,
                                  private val removeFromWatchingListClick: (id: String) -> Unit,
                                  private val personDetailClick: (id: String) -> Unit,
                                  private val genreDetailClick: (id: String) -> Unit,
                                  private val liveChannelClick: (content: Content) -> Unit) : (Context) -> ConstraintLayout {

    /**
     * Compares rowType with the PageRowItemTypes values in a fixed order, and the first match
     * wins. A rowType that matches none of them, or is null, falls through to the final
     * vertical-card branch, so every call returns some view.
     */
    override fun invoke(context: Context): ConstraintLayout {
        return if (rowItem.rowType == PageRowItemTypes.CONTINUE_WATCHING.rowType) {
            val continueWatchingView = ContinueWatchingView(context)

            // These local copies shadow the factory's properties. Inside the apply block below,
            // local names resolve before members of the view receiver, so each name here means the
            // factory's value even if the view has a member with the same name.
            val content = content
            val index = index
            val selectContentEvent = selectContentEvent
            val rowItem = rowItem
            val watchNowClicked = watchNowClicked
            val showDetailClick = showDetailClick
            val removeFromWatchingListClick = removeFromWatchingListClick

            continueWatchingView.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // A missing MAIN_WITH_LOGO image becomes an empty string here. The show cards
                // further down pass null instead.
                val imageUrl = content.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)?.name ?: ""
                continueWatchingImageUrl = imageUrl
                cardContentDescription = content.title
                // The progress bar is set only when both values are present. For example,
                // currentPosition 600 and duration 2400 are passed straight through as 600 and
                // 2400. When either is null, setProgressBar is not called at all.
                if (content.currentPosition != null && content.duration != null) {
                    setProgressBar(content.currentPosition ?: 0, content.duration ?: 0)
                }
                // Stays empty for every content type except SERIES, so movies and other items show
                // no info line.
                var infoText = ""
                if (content.contentType == ContentType.SERIES.type) {
                    // Formats the cw_info_text resource with the season number as the first
                    // argument and the episode number as the second.
                    infoText = context.getString(
                        R.string.cw_info_text,
                        content.seasonNumber,
                        content.episodeNumber
                    )
                }
                continueWatchingText = infoText
                // The play icon's listener receives the content, its index, the row event, the row
                // and the watch-now callback.
                setPlayIconClickListener(
                    TRTLazyRowWatchNowClick2(
                        content,
                        index,
                        selectContentEvent,
                        rowItem,
                        watchNowClicked
                    )
                )
                setInfoIconClickListener(
                    TRTLazyRowShowDetailClick(
                        content,
                        selectContentEvent,
                        rowItem,
                        index,
                        showDetailClick
                    )
                )
                // Only this listener also receives the card view itself, along with the remove
                // callback.
                setRemoveFromWatchingListIconClickListener(
                    TRTLazyRowRemoveClick(
                        content,
                        selectContentEvent,
                        rowItem,
                        index,
                        continueWatchingView,
                        removeFromWatchingListClick
                    )
                )
            }

        } else if (rowItem.rowType == PageRowItemTypes.PERSON.rowType) {

            // A PERSON row always uses the star card with the plain VERTICAL image, whatever the
            // metadata view type is.
            val favoriteStarView = FavoriteStarView(context)
            val content = content
            val selectContentEvent = selectContentEvent
            val rowItem = rowItem
            val index = index
            val personDetailClick = personDetailClick

            favoriteStarView.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // A missing image or title falls back to an empty string, so the card's properties
                // are never given null here.
                val imageUrl = content.getImage(ImageTypes.VERTICAL.imageType)?.name ?: ""
                performerImageURL = imageUrl
                performerFullName = content.title ?: ""
                setFavouriteStarImageViewClickListener(
                    TRTLazyRowPersonDetailClick2(
                        content,
                        selectContentEvent,
                        rowItem,
                        index,
                        personDetailClick
                    )
                )
            }
        } else if (rowItem.rowType == PageRowItemTypes.GENRE.rowType) {
            val genreView =
                GenreView(context)
            val content = content
            val selectContentEvent = selectContentEvent
            val rowItem = rowItem
            val index = index
            val genreDetailClick = genreDetailClick

            genreView.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // getDimension returns a float pixel value for the current density, and toInt
                // truncates it. For example, 180.75 becomes 180. This explicit width replaces the
                // match-parent width set just above.
                val widthInPixels = resources.getDimension(
                    R.dimen.item_genre_width
                ).toInt()
                setLayoutWidth(widthInPixels)

                val imageUrl =
                    content.getImage(ImageTypes.BACKGROUND.imageType)?.name ?: ""
                backgroundImageURL = imageUrl
                name = content.title ?: ""
                setGenreViewClickListener(
                    TRTLazyRowGenreDetailClick3(
                        content,
                        selectContentEvent,
                        rowItem,
                        index,
                        genreDetailClick
                    )
                )
            }
        } else if (rowItem.rowType == PageRowItemTypes.SHOW.rowType) {
            // May be null when the row has no metadata. Null matches neither the landscape group
            // nor the portrait group and so lands in the final else below.
            val viewType = rowItem.metaData?.viewType

            // All three landscape sizes share the horizontal card with the MAIN_WITH_LOGO image.
            if (viewType == ViewType.LANDSCAPE.viewType ||
                viewType == ViewType.LANDSCAPE_MEDIUM.viewType ||
                viewType == ViewType.LANDSCAPE_LARGE.viewType
            ) {
                // Only LANDSCAPE_LARGE gives a large card. LANDSCAPE and LANDSCAPE_MEDIUM both
                // give false and share the regular size.
                val isLargeCard = rowItem.metaData?.viewType == ViewType.LANDSCAPE_LARGE.viewType
                val showHorizontalView = ShowHorizontalView(context, isLargeCard)
                val content = content
                val selectContentEvent = selectContentEvent
                val rowItem = rowItem
                val index = index
                val liveChannelClick = liveChannelClick
                val showDetailClick = showDetailClick

                showHorizontalView.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // No empty-string fallback here, so a missing image passes null to
                    // showHorizontalImageUrl.
                    val imageUrl = content.getImage(
                        ImageTypes.MAIN_WITH_LOGO.imageType
                    )?.name
                    showHorizontalImageUrl = imageUrl
                    cardContentDescription = content.title

                    // setBadges runs only for a non-null list. With null badges, the view keeps
                    // whatever its own default is.
                    val badges = content.badges
                    badges?.let {
                        setBadges(badges)
                    }

                    // This listener gets both liveChannelClick and showDetailClick, so the single
                    // listener object can route a click either way.
                    setShowHorizontalImageViewClickListener(
                        onClickListener = TRTLazyRowContentTypeClick4(
                            content,
                            selectContentEvent,
                            rowItem,
                            index,
                            liveChannelClick,
                            showDetailClick
                        )
                    )
                }

            } else if (viewType == ViewType.PORTRAIT.viewType ||
                viewType == ViewType.PORTRAIT_MEDIUM.viewType ||
                viewType == ViewType.PORTRAIT_LARGE.viewType
            ) {
                // Only PORTRAIT_LARGE sets isFullWidth. PORTRAIT and PORTRAIT_MEDIUM use the
                // narrower vertical card.
                val isFullWidth = rowItem.metaData?.viewType == ViewType.PORTRAIT_LARGE.viewType
                val showVerticalView = ShowVerticalView(context, isFullWidth)

                val content = content
                val selectContentEvent = selectContentEvent
                val rowItem = rowItem
                val index = index
                val liveChannelClick = liveChannelClick
                val showDetailClick = showDetailClick

                showVerticalView.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // Portrait cards use VERTICAL_WITH_LOGO, and a missing image is passed on as
                    // null.
                    val imageUrl = content.getImage(
                        ImageTypes.VERTICAL_WITH_LOGO.imageType
                    )?.name
                    showVerticalImageUrl = imageUrl
                    cardContentDescription = content.title

                    val badges = content.badges
                    badges?.let {
                        setBadges(badges)
                    }

                    setShowViewClickListener(
                        TRTLazyRowContentTypeClick5(
                            content,
                            selectContentEvent,
                            rowItem,
                            index,
                            liveChannelClick,
                            showDetailClick
                        )
                    )
                }

            } else {
                // LANDSCAPE_LARGE was already caught by the first branch, so this comparison is
                // false here. Unknown or missing view types therefore get the regular-size
                // horizontal card.
                val isLargeCard = rowItem.metaData?.viewType == ViewType.LANDSCAPE_LARGE.viewType
                val showHorizontalView = ShowHorizontalView(context, isLargeCard)

                val content = content
                val selectContentEvent = selectContentEvent
                val rowItem = rowItem
                val index = index
                val liveChannelClick = liveChannelClick
                val showDetailClick = showDetailClick

                showHorizontalView.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // Same image type and null handling as the landscape branch above.
                    val imageUrl = content.getImage(
                        ImageTypes.MAIN_WITH_LOGO.imageType
                    )?.name
                    showHorizontalImageUrl = imageUrl
                    cardContentDescription = content.title

                    val badges = content.badges
                    badges?.let {
                        setBadges(badges)
                    }

                    // Gets the same two callbacks as the landscape branch, each wrapped in its own
                    // listener object.
                    setShowHorizontalImageViewClickListener(
                        onClickListener = TRTLazyRowContentTypeClick6(
                            content,
                            selectContentEvent,
                            rowItem,
                            index,
                            liveChannelClick,
                            showDetailClick
                        )
                    )
                }
            }

        } else if (rowItem.rowType == PageRowItemTypes.TOPTEN.rowType) {

            // TOPTEN rows ignore the metadata view type and always use this card.
            val topTenView =
                TopTenView(context)
            val content = content
            val index = index
            val selectContentEvent = selectContentEvent
            val rowItem = rowItem
            val showDetailClick = showDetailClick

            topTenView.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // A missing VERTICAL_WITH_LOGO image becomes an empty string before it is passed
                // to the setter.
                val imageUrl = content.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name ?: ""
                setTopTenImageUrl(imageUrl)
                setCardContentDescription(content.title)
                // The rank shown is 1-based. Index 0 displays "1", and index 9 displays "10".
                setTopTenOrderText((index + 1).toString())

                val badges = content.badges
                badges?.let {
                    setBadges(badges)
                }

                // Only showDetailClick is forwarded here; live channel clicks are not possible
                // from a TopTen card.
                setTopTenImageViewClickListener(
                    TRTLazyRowDetailClick7(
                        content,
                        selectContentEvent,
                        rowItem,
                        index,
                        showDetailClick
                    )
                )
            }
        } else if (rowItem.rowType == PageRowItemTypes.LIVE.rowType) {
            // A row without metadata or view type defaults to LANDSCAPE_LARGE, so live cards are
            // full width unless the metadata names another type. SHOW rows handle null the
            // opposite way, as not large.
            val viewType = rowItem.metaData?.viewType ?: ViewType.LANDSCAPE_LARGE.viewType

            // Any explicit view type other than LANDSCAPE_LARGE gives the regular card, including
            // portrait types, since this branch always builds a horizontal view.
            val isFullWidth = viewType == ViewType.LANDSCAPE_LARGE.viewType
            val showHorizontalView = ShowHorizontalView(context, isFullWidth)

            val content = content
            val liveChannelClick = liveChannelClick
            val selectContentEvent = selectContentEvent
            val rowItem = rowItem
            val index = index

            showHorizontalView.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val imageUrl = content.getImage(
                    ImageTypes.MAIN_WITH_LOGO.imageType
                )?.name
                showHorizontalImageUrl = imageUrl
                cardContentDescription = content.title

                val badges = content.badges
                badges?.let {
                    setBadges(badges)
                }

                // Live cards forward only liveChannelClick. Note the different argument order: the
                // callback comes first, then the content.
                setShowHorizontalImageViewClickListener(
                    onClickListener = TRTLazyRowLiveChannelClick8(
                        liveChannelClick,
                        content,
                        selectContentEvent,
                        rowItem,
                        index
                    )
                )
            }
        } else if (rowItem.rowType == PageRowItemTypes.SPECIAL.rowType ||
            rowItem.rowType == PageRowItemTypes.SPONSOR.rowType
        ) {
            // SPECIAL and SPONSOR rows choose the card per item from the content type, so one row
            // can mix person, portrait and landscape cards.
            val contentType = content.contentType
            val viewType = rowItem.metaData?.viewType

            // Person items get the same star card as a PERSON row, with an empty-string fallback
            // for image and title.
            if (contentType == ContentType.PERSON.type) {
                val favoriteStarView = FavoriteStarView(context)
                val content = content
                val selectContentEvent = selectContentEvent
                val rowItem = rowItem
                val index = index
                val personDetailClick = personDetailClick

                favoriteStarView.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    val imageUrl = content.getImage(
                        ImageTypes.VERTICAL.imageType
                    )?.name ?: ""
                    performerImageURL = imageUrl
                    performerFullName = content.title ?: ""
                    // Person clicks here go through personDetailClick, just as in a PERSON row.
                    setFavouriteStarImageViewClickListener(
                        TRTLazyRowPersonDetailClick9(
                            content,
                            selectContentEvent,
                            rowItem,
                            index,
                            personDetailClick
                        )
                    )
                }

            } else if (contentType == ContentType.SERIES.type ||
                contentType == ContentType.MOVIE.type
            ) {
                // A missing view type counts as a large portrait card
                val isFullWidth = (viewType ?: ViewType.PORTRAIT_LARGE.viewType) == ViewType.PORTRAIT_LARGE.viewType
                // Series and movie items always get a vertical card. Its width depends only on
                // whether the view type is PORTRAIT_LARGE or missing; any other value, even a
                // landscape one, gives the narrower card.
                val showVerticalView = ShowVerticalView(context, isFullWidth)

                val content = content
                val selectContentEvent = selectContentEvent
                val rowItem = rowItem
                val index = index
                val showDetailClick = showDetailClick

                showVerticalView.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // A missing VERTICAL_WITH_LOGO image stays null.
                    val imageUrl = content.getImage(
                        ImageTypes.VERTICAL_WITH_LOGO.imageType
                    )?.name
                    showVerticalImageUrl = imageUrl
                    cardContentDescription = content.title

                    val badges = content.badges
                    badges?.let {
                        setBadges(badges)
                    }

                    // Only showDetailClick is forwarded. Unlike the SHOW row branches, no live
                    // channel callback is passed here.
                    setShowViewClickListener(
                        TRTLazyRowDetailClick10(
                            content,
                            selectContentEvent,
                            rowItem,
                            index,
                            showDetailClick
                        )
                    )
                }

            } else {
                // Here a missing view type gives false, unlike the series and movie branch just
                // above, where null counts as full width. For example, a sponsor row with no
                // metadata shows a movie as a large portrait card but an episode as a regular
                // landscape card.
                val isFullWidth = viewType == ViewType.LANDSCAPE_LARGE.viewType
                val showHorizontalView = ShowHorizontalView(context, isFullWidth)

                val content = content
                val selectContentEvent = selectContentEvent
                val rowItem = rowItem
                val index = index
                val showDetailClick = showDetailClick

                showHorizontalView.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    val badges = content.badges
                    badges?.let {
                        setBadges(badges)
                    }

                    // A missing MAIN_WITH_LOGO image stays null, as in the other horizontal show
                    // cards.
                    val imageUrl = content.getImage(
                        ImageTypes.MAIN_WITH_LOGO.imageType
                    )?.name
                    showHorizontalImageUrl = imageUrl
                    cardContentDescription = content.title
                    setShowHorizontalImageViewClickListener(
                        onClickListener = TRTLazyRowDetailClick11(
                            content,
                            selectContentEvent,
                            rowItem,
                            index,
                            showDetailClick
                        )
                    )
                }
            }

        } else if (rowItem.rowType == PageRowItemTypes.EPG.rowType) {
            // The EPG card is the only one whose layoutParams are not set here, so it keeps
            // whatever params it gets by default or from its parent.
            val epgWatchingView = EPGWatchingView(context)

            val content = content
            val liveChannelClick = liveChannelClick
            val selectContentEvent = selectContentEvent
            val rowItem = rowItem
            val index = index

            epgWatchingView.apply {
                // Missing title and channel title both fall back to empty strings.
                EPGWatchingShowText = content.title ?: ""
                EPGWatchingChannelText = content.channel?.title ?: ""
                val imageUrl = content.getImage(ImageTypes.MAIN.imageType)?.name ?: ""
                EPGWatchingImageUrl = imageUrl

                // The program hours, the live indicator and the progress bar are all set only when
                // both dates are present and non-empty. Otherwise none of the three setters is
                // called.
                if (!content.startDate.isNullOrEmpty() && !content.endDate.isNullOrEmpty()) {
                    EPGWatchingProgramHours = content.formatTime()

                    // The current time is read once for the live check. The progress calculation
                    // below reads it again on its own.
                    val currentTime = getCurrentTimeIso()
                    val startDate = content.startDate ?: ""
                    val endDate = content.endDate ?: ""
                    // Decides the live state from the current time and the program's start and
                    // end. The elvis defaults cannot apply inside this block, because both dates
                    // were checked just above.
                    val isLive = isTimeBetween(currentTime, startDate, endDate)

                    liveVisibility(isLive)

                    // Progress is computed only for a program that is live right now; past and
                    // upcoming programs leave the bar untouched.
                    if (isLive) {
                        setProgressBar(
                            calculateProgress(
                                content.startDate ?: "",
                                content.endDate ?: "",
                                getCurrentTimeIso()
                            )
                        )
                    }
                }

                // Runs for every EPG item, even when startDate is null or empty. The same result
                // sets the gradient and is handed to the click listener, so both always see one
                // value.
                val timeFeature = isTimeFeature(getCurrentTimeIso(), content.startDate)
                setGradientView(timeFeature)
                setImageClickListener(
                    TRTLazyRowLiveChannelClick12(
                        timeFeature,
                        liveChannelClick,
                        content,
                        selectContentEvent,
                        rowItem,
                        index
                    )
                )
            }
        } else if (rowItem.rowType == PageRowItemTypes.TV_GUIDE.rowType) {
            // TV_GUIDE rows follow the same rule as LIVE rows: a missing view type counts as
            // LANDSCAPE_LARGE and gives a full-width card.
            val viewType = rowItem.metaData?.viewType ?: ViewType.LANDSCAPE_LARGE.viewType

            val isFullWidth = viewType == ViewType.LANDSCAPE_LARGE.viewType
            val showHorizontalView = ShowHorizontalView(context, isFullWidth)

            val content = content
            val liveChannelClick = liveChannelClick
            val selectContentEvent = selectContentEvent
            val rowItem = rowItem
            val index = index

            showHorizontalView.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val imageUrl = content.getImage(
                    ImageTypes.MAIN_WITH_LOGO.imageType
                )?.name
                showHorizontalImageUrl = imageUrl
                cardContentDescription = content.title

                val badges = content.badges
                badges?.let {
                    setBadges(badges)
                }

                // Like live cards, only liveChannelClick is forwarded, so every TV guide click
                // goes through the live channel path.
                setShowHorizontalImageViewClickListener(
                    onClickListener = TRTLazyRowLiveChannelClick13(
                        liveChannelClick,
                        content,
                        selectContentEvent,
                        rowItem,
                        index
                    )
                )
            }
        } else {
            // Catch-all for any other row type, including unknown ones. It builds a vertical card
            // that is full width only for PORTRAIT_LARGE; a null view type gives the narrower
            // card.
            val isFullWidth = rowItem.metaData?.viewType == ViewType.PORTRAIT_LARGE.viewType
            val showVerticalView = ShowVerticalView(context, isFullWidth)
            // Read from the property before the local copies below, so it is the same value either
            // way.
            val contentType = content.contentType

            val content = content
            val selectContentEvent = selectContentEvent
            val rowItem = rowItem
            val index = index
            val showDetailClick = showDetailClick

            showVerticalView.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // The image type follows the content type. SERIES and MOVIE use
                // VERTICAL_WITH_LOGO; PERSON and every other type use the plain VERTICAL image. In
                // all cases a missing image leaves null.
                var imageUrl: String? = null
                if (contentType == ContentType.PERSON.type) {
                    imageUrl = content.getImage(
                        ImageTypes.VERTICAL.imageType
                    )?.name
                } else if (contentType == ContentType.SERIES.type || contentType == ContentType.MOVIE.type) {
                    imageUrl = content.getImage(
                        ImageTypes.VERTICAL_WITH_LOGO.imageType
                    )?.name
                } else {
                    imageUrl = content.getImage(ImageTypes.VERTICAL.imageType)?.name
                }
                showVerticalImageUrl = imageUrl
                cardContentDescription = content.title

                val badges = content.badges
                badges?.let {
                    setBadges(badges)
                }

                // Every item in this catch-all branch, whatever its content type, opens through
                // showDetailClick.
                setShowViewClickListener(
                    TRTLazyRowDetailClick14(
                        content,
                        selectContentEvent,
                        rowItem,
                        index,
                        showDetailClick
                    )
                )
            }
        }
    }

}

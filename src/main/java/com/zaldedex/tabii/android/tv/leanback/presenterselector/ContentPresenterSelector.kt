/*
 * Chooses the card presenter for each Content item in a page row. The row is described by types,
 * whose first value is matched against PageRowItemTypes row types and whose second value, when
 * present, is a ViewType string picking the card shape. The public getPresenter branches on the
 * row type and, for some rows, on the item's contentType; several branches delegate to the private
 * getPresenter overload, which turns a view-type string into a landscape or portrait card. Every
 * call builds a new presenter, and unmatched cases fall back to EmptyPresenter.
 */
package com.zaldedex.tabii.android.tv.leanback.presenterselector

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

import com.zaldedex.tabii.android.tv.leanback.presenter.BannerCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.ContinueWatchingCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.DiscoverAllCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.EPGAndTVGuideCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.EPGWatchingCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.EmptyPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.FavoriteStarsCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.GenreCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.LandscapeCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.PortraitCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.TopTenCardPresenter
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.data.remote.response.queuepage.metadata.ViewType

import timber.log.Timber

class ContentPresenterSelector(val types: Pair<String?, String?>) : PresenterSelector() {
    override fun getPresenter(item: Any): Presenter {
        // Non-Content items are rejected with a RuntimeException naming the expected class.
        if (item !is Content) {
            throw RuntimeException(
                String.format(
                    "The PresenterSelector only supports data items of type '%s'",
                    Content::class.java.name
                )
            )
        }
        Timber.d("item is $item")
        return when (types.first) {
            PageRowItemTypes.BANNER.rowType -> BannerCardPresenter()
            PageRowItemTypes.LIVE.rowType -> {
                // Live rows turn DISCOVER_ALL items into a landscape discover-all card and
                // everything else into a plain landscape card.
                if (item.contentType == ContentType.DISCOVER_ALL.type) DiscoverAllCardPresenter(ViewType.LANDSCAPE.viewType)
                else LandscapeCardPresenter()
            }
            PageRowItemTypes.SHOW.rowType -> {
                // Show rows test SEE_ALL rather than DISCOVER_ALL and size both the see-all card
                // and ordinary cards by types.second; with no second value both default to
                // landscape, e.g. (show row, null) gives LandscapeCardPresenter.
                if (item.contentType == ContentType.SEE_ALL.type) {
                    DiscoverAllCardPresenter(types.second ?: ViewType.LANDSCAPE.viewType)
                } else {
                    getPresenter(types.second ?: ViewType.LANDSCAPE.viewType)
                }
            }
            PageRowItemTypes.EPG.rowType -> {
                // EPG see-all cards are always landscape, ignoring types.second.
                if (item.contentType == ContentType.SEE_ALL.type) {
                    DiscoverAllCardPresenter(ViewType.LANDSCAPE.viewType)
                } else {
                    EPGWatchingCardPresenter()
                }
            }
            PageRowItemTypes.PERSON.rowType -> FavoriteStarsCardPresenter()
            PageRowItemTypes.SPECIAL.rowType -> {
                // Special rows branch on content type: series and movies use types.second or
                // portrait, so a null view type yields PortraitCardPresenter, and unlisted content
                // types yield EmptyPresenter.
                when (item.contentType) {
                    ContentType.PERSON.type -> FavoriteStarsCardPresenter()
                    ContentType.SERIES.type,
                    ContentType.MOVIE.type -> getPresenter(types.second ?: ViewType.PORTRAIT.viewType)
                    ContentType.DISCOVER_ALL.type -> DiscoverAllCardPresenter(ViewType.PORTRAIT.viewType)
                    else -> EmptyPresenter()
                }
            }
            PageRowItemTypes.STATIC.rowType -> EPGAndTVGuideCardPresenter()
            PageRowItemTypes.TV_GUIDE.rowType -> LandscapeCardPresenter(isTvGuide = true)
            PageRowItemTypes.SPONSOR.rowType -> {
                // Sponsor rows show SPONSOR items as portrait discover-all cards and all other
                // items as portrait cards, regardless of types.second.
                when (item.contentType) {
                    ContentType.SPONSOR.type -> {
                        DiscoverAllCardPresenter(ViewType.PORTRAIT.viewType)
                    }
                    else -> getPresenter(ViewType.PORTRAIT.viewType)
                }
            }
            // The explicit return leaves getPresenter directly and has the same effect as the
            // values of the other branches.
            PageRowItemTypes.GENRE.rowType -> return GenreCardPresenter()
            PageRowItemTypes.TOPTEN.rowType -> return TopTenCardPresenter()
            PageRowItemTypes.CONTINUE_WATCHING.rowType -> return ContinueWatchingCardPresenter()

            else -> EmptyPresenter()
        }
    }

    /**
     * Medium variants share the base landscape or portrait presenter, large variants pass isLarge,
     * and any other string gets EmptyPresenter.
     */
    private fun getPresenter(viewType: String): Presenter {
        return when {
            viewType == ViewType.LANDSCAPE.viewType || viewType == ViewType.LANDSCAPE_MEDIUM.viewType -> {
                LandscapeCardPresenter()
            }
            viewType == ViewType.PORTRAIT.viewType || viewType == ViewType.PORTRAIT_MEDIUM.viewType -> {
                PortraitCardPresenter()
            }
            viewType == ViewType.LANDSCAPE_LARGE.viewType -> {
                LandscapeCardPresenter(isLarge = true)
            }
            viewType == ViewType.PORTRAIT_LARGE.viewType -> {
                PortraitCardPresenter(isLarge = true)
            }
            else -> {
                EmptyPresenter()
            }
        }
    }
}

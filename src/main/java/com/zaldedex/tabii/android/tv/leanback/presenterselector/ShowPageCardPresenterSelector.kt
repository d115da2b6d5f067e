/*
 * Chooses a Leanback presenter for each show-page item by its runtime type, so one adapter can mix
 * a banner, season rows, trailer, cast and similar cards. A ShowPageData item gets a video banner
 * when a trailer was passed in, and a static banner otherwise. The video banner presenter is kept
 * in a field so that playTrailer, pauseTrailer and removeTrailer can reach it later. These three
 * calls do nothing until a ShowPageData item has been looked up with a trailer set.
 */
package com.zaldedex.tabii.android.tv.leanback.presenterselector

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

import com.zaldedex.tabii.android.tv.leanback.presenter.CastCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.EmptyPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.SeasonEpisodeRowPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.ShowBannerPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.ShowBannerVideoPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.SimilarCardPresenter
import com.zaldedex.tabii.android.tv.leanback.presenter.TrailerCardPresenter
import com.zaldedex.tabii.data.remote.response.showpage.Cast
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.Seasons
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.remote.response.showpage.Similar
import com.zaldedex.tabii.data.remote.response.showpage.Trailer

class ShowPageCardPresenterSelector(
    private val addOrRemoveFromMyList: (() -> Unit)? = null,
    private val watchNowClicked: ((ShowPageData) -> Unit)? = null,
    private val onEpisodeClicked: ((Episode?) -> Unit)? = null,
    private val trailer: Trailer? = null,
    ) : PresenterSelector() {

    /**
     * Stays null when no trailer is given, so the trailer controls below become no-ops through the
     * safe calls.
     */
    private var showBannerVideoPresenter: ShowBannerVideoPresenter? = null

    override fun getPresenter(item: Any): Presenter {
        // Apart from the video banner, every lookup builds a new presenter. A Seasons item needs
        // onEpisodeClicked to be non-null, and any unmatched type falls back to EmptyPresenter
        // instead of failing.
        return when (item) {
            is ShowPageData -> {
                if (trailer != null) {
                    // The presenter is built on the first ShowPageData lookup and reused on
                    // later ones, so trailer control reaches the one holding the view.
                    showBannerVideoPresenter = showBannerVideoPresenter ?: ShowBannerVideoPresenter(
                        addOrRemoveFromMyList, watchNowClicked, trailer
                    )
                    showBannerVideoPresenter!!
                } else {
                    // Both callbacks are asserted non-null here, so a selector built without them
                    // throws NullPointerException on the first ShowPageData lookup that has no
                    // trailer.
                    ShowBannerPresenter(addOrRemoveFromMyList!!, watchNowClicked!!)
                }
            }
            is Seasons -> SeasonEpisodeRowPresenter(onEpisodeClicked!!)
            is Trailer -> TrailerCardPresenter()
            is Cast -> CastCardPresenter()
            is Similar -> SimilarCardPresenter()
            else -> EmptyPresenter()
        }
    }

    fun playTrailer() {
        showBannerVideoPresenter?.playTrailer()
    }

    fun pauseTrailer() {
        showBannerVideoPresenter?.pauseTrailer()
    }

    /**
     * The cached presenter is kept after its player is removed, so later play or pause calls still
     * go to that same presenter.
     */
    fun removeTrailer() {
        showBannerVideoPresenter?.removePlayer()
    }
}

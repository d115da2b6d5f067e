/*
 * Presents a show's seasons and episodes as two stacked Leanback rows inside one row view. Binding
 * a Seasons item fills the season row and shows the first season's episodes. Picking a season card
 * swaps the episode row for that season's episodes. Each row is a one-item ArrayObjectAdapter
 * holding a CustomListRow, drawn through an ItemBridgeAdapter and a ListRowPresenter. All steps
 * share the binding field, so onCreateViewHolder must run before any bind or click.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.SinglePresenterSelector
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ViewSeasonEpisodeRowBinding
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.Season
import com.zaldedex.tabii.data.remote.response.showpage.Seasons

/**
 * Episode card clicks go straight to onEpisodeClicked, while season card clicks are handled here
 * by swapping the episode list.
 */
class SeasonEpisodeRowPresenter(
    private val onEpisodeClicked: (Episode) -> Unit
) : Presenter() {

    /**
     * Clears the padding of the parent's row_content grid, then inflates the layout and keeps it
     * in binding for the bind and click methods.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val rowContainer =
            parent.findViewById<HorizontalGridView>(R.id.row_content)
        rowContainer!!.setPadding(0, 0, 0, 0)

        binding = ViewSeasonEpisodeRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val context = viewHolder.view.context
        // The row takes a fixed height from resources and spans the whole screen width from
        // DeviceUtils.
        val height = context.resources.getDimension(R.dimen.show_season_episode_row_height).toInt()
        val width = DeviceUtils.getScreenWidth(context)
        val layoutParams = FrameLayout.LayoutParams(width, height)
        binding.seasonEpisodeRowContainer.layoutParams = layoutParams
        // Leaves the container unfocusable so that focus lands on the season and episode cards
        // inside it.
        binding.seasonEpisodeRowContainer.isFocusable = false
        val seasons = item as Seasons

        setSeasonList(seasons)
        // Matches the initial selection made in createSeasonListRow, where index 0 is marked
        // selected.
        seasons.first()?.episodes?.let { setEpisodeList(it) }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    /**
     * Each click builds a fresh episode adapter rather than updating the current one.
     */
    private fun seasonClicked(season: Season) {
        season.episodes?.let { setEpisodeList(it) }
    }

    /**
     * Each call replaces the seasonList adapter and layout manager with new ones wrapping a single
     * season ListRow.
     */
    private fun setSeasonList(seasons: Seasons) {
        val rootAdapter = ArrayObjectAdapter()
        val row = createSeasonListRow(seasons)
        rootAdapter.add(row)

        val bridgeAdapter = ItemBridgeAdapter()
        bridgeAdapter.setAdapter(rootAdapter)

        val albumListRowPresenter = ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM)
        albumListRowPresenter.shadowEnabled = false

        val presenterSelector = SinglePresenterSelector(albumListRowPresenter)
        bridgeAdapter.setPresenter(presenterSelector)
        binding.seasonList.adapter = bridgeAdapter

        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.isAutoMeasureEnabled = false
        binding.seasonList.layoutManager = layoutManager
    }

    private fun createSeasonListRow(
        seasons: Seasons
    ): ListRow {
        // Declared before assignment so the click lambda can refer to the adapter it is passed
        // into.
        var seasonRowAdapter: ArrayObjectAdapter? = null
        seasonRowAdapter = ArrayObjectAdapter(
            SeasonCardPresenter { season ->
                seasonClicked(season)
                // Deselect every other season and refresh the row
                seasons.filter { it != season }.forEach { it.selected = false }
                // Redraws every season card so the cleared selected flags show on screen.
                seasonRowAdapter?.notifyItemRangeChanged(0, seasons.size)
            }
        )
        // Resets the selected flags on every build, so after a rebind only the first season is
        // marked selected.
        seasons.forEachIndexed { index, season ->
            if (index == 0) {
                season.selected = true
            } else {
                season.selected = false
            }
            seasonRowAdapter.add(season)
        }
        return CustomListRow(
            seasons, seasonRowAdapter
        )
    }

    /**
     * Uses the same single-row wiring as setSeasonList, but targets episodeList.
     */
    private fun setEpisodeList(episodes: List<Episode>) {
        val rootAdapter = ArrayObjectAdapter()
        val row = createEpisodeListRow(episodes)
        rootAdapter.add(row)

        val bridgeAdapter = ItemBridgeAdapter()
        bridgeAdapter.setAdapter(rootAdapter)

        val albumListRowPresenter = ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM)
        albumListRowPresenter.shadowEnabled = false
        val presenterSelector = SinglePresenterSelector(albumListRowPresenter)
        bridgeAdapter.setPresenter(presenterSelector)
        binding.episodeList.adapter = bridgeAdapter

        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.isAutoMeasureEnabled = false
        binding.episodeList.layoutManager = layoutManager
    }

    private fun createEpisodeListRow(
        episodes: List<Episode>
    ): ListRow {
        // Episode cards send the clicked Episode to onEpisodeClicked.
        val episodeRowAdapter = ArrayObjectAdapter(EpisodeCardPresenter(onEpisodeClicked))
        episodes.forEach { episode -> episodeRowAdapter.add(episode)  }
        return CustomListRow(
            episodes, episodeRowAdapter
        )
    }

    /**
     * Set only in onCreateViewHolder, and read by every bind and click path.
     */
    private lateinit var binding: ViewSeasonEpisodeRowBinding
}

/*
 * Renders Season items as focusable buttons labelled with their number, and styles each button by
 * its state. On bind it sets the label and applies the current style. It also registers a click
 * handler that marks the season selected and reports it to the caller, plus a focus listener that
 * restyles the button. The Season object's selected flag is the state that clicks and styling
 * share.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.data.remote.response.showpage.Season
import com.zaldedex.tabii.ui.component.SeasonView
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerSeasonBinding

/**
 * onSeasonClicked receives the clicked season after its selected flag has been set to true.
 */
class SeasonCardPresenter(private val onSeasonClicked: (Season) -> Unit) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemContainerSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        checkNotNull(item)
        val context = viewHolder.view.context
        val season = item as Season
        val binding = ItemContainerSeasonBinding.bind(viewHolder.view)
        with(binding.seasonItem) {
            isFocusable = true
            // The label is written only when seasonNumber is non-null; for season 2 it becomes the
            // season string followed by a space and 2.
            season.seasonNumber?.let {
                seasonText = context.getString(R.string.season) + " ${season.seasonNumber}"
            }
                // Styling at bind time replaces the look a recycled view kept from another season.
                seasonStateChanged(season, this)
            setOnClickListener {
                // Only this season is flagged, and no other season's flag is cleared here.
                season.selected = true
                onSeasonClicked(season)
            }
            // Each focus change re-evaluates the style of the bound view, so losing focus falls
            // back to the selected or unselected look.
            setSeasonFocusListener {
                seasonStateChanged(season, binding.seasonItem)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }

    /**
     * Focus wins over selection: a focused button gets the focus background with neutral_20 text
     * and returns early. Otherwise a selected season gets neutral_99 text on the selected
     * background, and an unselected one gets neutral_60 text on the unfocused background.
     */
    private fun seasonStateChanged(season: Season, seasonItem: SeasonView) {
        if (seasonItem.isFocused) {
            seasonItem.seasonButtonBackground = seasonItem.resources.getDrawable(
                R.drawable.season_focus_bg,
            )
            seasonItem.seasonButtonTextColor = seasonItem.resources.getColor(
                R.color.neutral_20,
            )
            return
        }

        if (season.selected) {
            seasonItem.seasonButtonBackground = seasonItem.resources.getDrawable(
                R.drawable.season_selected_bg,
            )
            seasonItem.seasonButtonTextColor = seasonItem.resources.getColor(
                R.color.neutral_99,
            )
        } else {
            seasonItem.seasonButtonTextColor = seasonItem.resources.getColor(
                R.color.neutral_60,
            )
            seasonItem.seasonButtonBackground = seasonItem.resources.getDrawable(
                R.drawable.season_unfocus_bg,
            )
        }
    }
}

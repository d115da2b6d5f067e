/*
 * Lists three quality tiers in ascending resolution, each pairing a resolution threshold with
 * title and description string resources for the settings list.
 */
package com.zaldedex.tabii.player.view.dialog.settings

import androidx.annotation.StringRes
import com.zaldedex.tabii.player.R

enum class QualityType(val resolution: Int, @StringRes val title: Int, @StringRes val description: Int) {
    GOOD(480, R.string.settings_good_item, R.string.settings_good_item_description),
    BETTER(720, R.string.settings_better_item, R.string.settings_better_item_description),
    BEST(1080, R.string.settings_best_item, R.string.settings_best_item_description)
}

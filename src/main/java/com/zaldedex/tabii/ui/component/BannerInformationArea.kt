/*
 * Builds a strip of small info items inside the inflated layout, separated by square divider
 * views. The items are badge images or texts, genre names, a season count, a duration, a release
 * year and an age-rating image. Each of the four public properties has a setter that stores the
 * value and immediately rebuilds its area, so assigning a property is what renders it. All four
 * setters clear and refill contentInfoLayout (the show-bottom one through setContentInfo), so
 * whichever property is set last decides what that row shows. Items go in through addItem, which
 * appends a divider after each one, and removeLastDivider then drops the trailing divider.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.badge.BadgeType
import com.zaldedex.tabii.data.remote.response.genre.Genre
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.utils.extension.getImageResource
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.secondsToHoursMinutes
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.BannerInformationAreaBinding

class BannerInformationArea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Set once in init; the update methods use safe calls, so with a null binding every setter
     * only stores its value.
     */
    var binding: BannerInformationAreaBinding? = null

    /**
     * Setting a list rebuilds contentInfoLayout with badges in up-logo mode; setting null hides
     * the layout.
     */
    var showUpLogoArea: List<Badge>? = null
        set(value) {
            field = value
            updateShowUpLogoArea(value)
        }

    /**
     * First holds the page data for season count, duration, year, age rating and genres, second
     * the badges appended after them; a null pair or null data leaves both layouts untouched.
     */
    var showBottomLogoArea: Pair<ShowPageData?, List<Badge>?>? = null
        set(value) {
            field = value
            updateShowBottomLogoArea(field?.first, field?.second)
        }

    /**
     * Genres and badges share contentInfoLayout, badges first; the layout is hidden only when
     * badges are null and genres are null or empty.
     */
    var homeBottomLogoArea: Pair<List<Genre>?, List<Badge>?>? = null
        set(value) {
            field = value
            updateHomeBottomLogoArea(
                field?.first,
                field?.second
            )
        }

    /**
     * Renders exactly like showUpLogoArea: both write up-logo badges into contentInfoLayout.
     */
    var homeUpLogoArea: List<Badge>? = null
        set(value) {
            field = value
            updateHomeUpLogoArea(value)
        }

    init {
        binding = BannerInformationAreaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateHomeUpLogoArea(badges: List<Badge>?) {
        binding?.contentInfoLayout?.let {
            badges?.let { badges ->
                it.removeAllViews()
                it.show()
                // Passes true as the up-logo flag to every text item created for these badges.
                showBadges(badges, it, true)
                removeLastDivider(it)
            } ?: run {
                it.hide()
            }
        }
    }

    private fun updateShowUpLogoArea(badges: List<Badge>?) {
        binding?.contentInfoLayout?.let {
            badges?.let { badges ->
                it.removeAllViews()
                it.show()
                showBadges(badges, it, true)
                removeLastDivider(it)
            } ?: run {
                it.hide()
            }
        }

    }

    private fun updateHomeBottomLogoArea(listGenre: List<Genre>?, badges: List<Badge>?) {
        val root = binding?.contentInfoLayout
        // Example: badges = emptyList() with no genres passes this check, so the layout is shown
        // with no children, and removeLastDivider does nothing because childCount is 0.
        if (badges == null && listGenre.isNullOrEmpty()) {
            root?.hide()
            return
        }
        root?.let {
            it.removeAllViews()
            it.show()
            showBadges(badges, it, false)
            setContentGenres(listGenre, it)
            removeLastDivider(it)
        }
    }

    private fun updateShowBottomLogoArea(data: ShowPageData?, showBadges: List<Badge>?) {
        // When data is null neither layout is touched, so whatever an earlier assignment left
        // stays on screen.
        data?.let {
            setContentInfo(it, showBadges)
            // With no genres, contentGenresLayout keeps its previous children and visibility.
            if (!(it.genres.isNullOrEmpty())) {
                binding?.contentGenresLayout?.let {
                    it.removeAllViews()
                    it.show()
                    setContentGenres(data.genres, it)
                }
                // The binding's layout may be null here; removeLastDivider skips a null root.
                removeLastDivider(binding?.contentGenresLayout)
            }
        }
    }

    private fun showBadges(badges: List<Badge>?, root: LinearLayout, isUpLogo: Boolean) {
        badges?.forEach { badge ->
            when (badge.type) {
                BadgeType.ICON.badgeType -> {
                    // An ICON badge without a title shows its BACKGROUND image; with a title it
                    // becomes the same primary-colored text item that a TEXT badge gets.
                    if (badge.title.isNullOrEmpty()) {
                        ContentImageInfoItem(context, null).apply {
                            contentImage = badge.getImage(ImageTypes.BACKGROUND.imageType)?.name
                            addItem(this, root)
                        }
                    } else {
                        ContentTextInfoItem(isUpLogo, context).apply {
                            contentTextAndColor = Pair(badge.title.orEmpty(), context.getColor(R.color.primary_color))
                            addItem(this, root)
                        }
                    }
                }
                BadgeType.TEXT.badgeType -> {
                    ContentTextInfoItem(isUpLogo, context).apply {
                        contentTextAndColor = Pair(badge.title.orEmpty(), context.getColor(R.color.primary_color))
                        addItem(this, root)
                    }
                }
            }
        }
    }

    /**
     * Content types other than series and movie contribute only the age rating and badges; isEmpty
     * decides at the end whether to hide the row or trim its divider.
     */
    private fun setContentInfo(data: ShowPageData, badges: List<Badge>?) {
        binding?.contentInfoLayout?.let { contentInfoLayout ->
            contentInfoLayout.removeAllViews()
            contentInfoLayout.show()
            // Stays true while nothing has been added; the layout is hidden in that case
            var isEmpty = true
            when (data.contentType) {
                ContentType.SERIES.type -> {
                    val seasons = data.seasons
                    seasons?.let {
                        val seasonItem =
                            ContentTextInfoItem(context = contentInfoLayout.context).apply {
                                // Example: three seasons give "3 " followed by seasons_badge_text,
                                // one season uses season_badge_text, and an empty but non-null
                                // list still adds "0 " with season_badge_text.
                                val hasMultipleSeasons = seasons.size > 1
                                contentTextAndColor = Pair(
                                        "${seasons.size} ${context.getString(
                                            if (hasMultipleSeasons) R.string.seasons_badge_text else R.string.season_badge_text
                                        )}", context.getColor(R.color.neutral_99)
                                    )
                            }
                        addItem(seasonItem, contentInfoLayout)
                        isEmpty = false
                    }
                }
                ContentType.MOVIE.type -> {
                    // A movie adds duration, then year, each only when present and in that order.
                    data.duration?.let {
                        val durationItem =
                            ContentTextInfoItem(context = contentInfoLayout.context).apply {
                                contentTextAndColor = Pair(
                                        context.secondsToHoursMinutes(it), context.getColor(
                                            R.color.neutral_99
                                        )
                                    )
                            }
                        addItem(durationItem, contentInfoLayout)
                        isEmpty = false
                    }
                    data.madeYear?.let {
                        val madeYearItem =
                            ContentTextInfoItem(context = contentInfoLayout.context).apply {
                                contentTextAndColor = Pair(
                                        it.toString(), context.getColor(R.color.neutral_99)
                                    )
                            }
                        addItem(madeYearItem, contentInfoLayout)
                        isEmpty = false
                    }
                }
            }
            data.ageRestriction?.let {
                // The age restriction counts as content only when it maps to a drawable resource.
                it.getImageResource()?.let { imageResource ->
                    ContentImageInfoItem(contentInfoLayout.context, null).apply {
                        contentDrawable = imageResource
                        addItem(this, contentInfoLayout)
                    }
                    isEmpty = false
                }
            }
            // Any non-null list, even an empty one, marks the row as not empty, so it stays shown.
            badges?.let {
                showBadges(badges, contentInfoLayout, false)
                isEmpty = false
            }
            // Example: a movie with no duration, year, rating or badges reaches here with isEmpty
            // true, and the row is hidden.
            if (isEmpty) {
                contentInfoLayout.hide()
            } else {
                removeLastDivider(contentInfoLayout)
            }
        }
    }

    private fun setContentGenres(listGenre: List<Genre>?, root: LinearLayout) {
        // A genre with a null title becomes an empty text item, which still gets a divider.
        listGenre?.forEach { genre ->
            ContentTextInfoItem(context = context).apply {
                contentTextAndColor = Pair(
                        genre.title ?: "", context.getColor(
                            R.color.neutral_99
                        )
                    )
                addItem(this, root)
            }
        }
    }

    /**
     * Appends the item and then a square divider sized by content_info_divider_size, with
     * content_info_divider_padding on both sides; callers rely on this item-then-divider pairing
     * when they drop the last child.
     */
    private fun addItem(view: View, root: LinearLayout) {
        root.addView(view)
        root.addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                context.resources.getDimension(R.dimen.content_info_divider_size).toInt(),
                context.resources.getDimension(R.dimen.content_info_divider_size).toInt()
            ).apply {
                marginStart = context.resources.getDimension(
                    R.dimen.content_info_divider_padding
                ).toInt()
                marginEnd =
                    context.resources.getDimension(R.dimen.content_info_divider_padding).toInt()
            }
            setBackgroundColor(context.getColor(R.color.neutral_90))
        })
    }

    // Every item is followed by a divider; drops the trailing one
    private fun removeLastDivider(root: LinearLayout?) {
        // Removes only the last child, so it must run once after all items are added; example:
        // items A and B give A, div, B, div, and this leaves A, div, B.
        if (root != null && root.childCount > 0) {
            root.removeViews(root.childCount - 1, 1)
        }
    }
}

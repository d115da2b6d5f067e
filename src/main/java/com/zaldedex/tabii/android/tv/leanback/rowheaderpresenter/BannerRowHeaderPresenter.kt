/*
 * Draws a banner at the head of a leanback row and fills it from one Content: badges, a logo, a
 * description and a strip of action buttons. The presenter keeps a single binding, replaced on
 * each onCreateViewHolder. updateData writes to that binding rather than to a bound holder, so it
 * must run after a view has been created and always targets the newest one. updateData sorts the
 * badges, picks the logo, sets the description and then calls configureView to build the button
 * rows. The buttons either hand the Content back through watchClicked or navigate with the nav
 * controller found from the banner's root view.
 */
package com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.SinglePresenterSelector
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ViewBannerCoverBinding
import com.zaldedex.tabii.android.tv.feature.main.MainFragmentDirections
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.presenterselector.ActionPresenterSelector
import com.zaldedex.tabii.android.tv.models.ActionItem
import com.zaldedex.tabii.android.tv.models.ActionItemRow
import com.zaldedex.tabii.android.tv.models.types.ActionButtonType
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.badge.BannerLocation
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show

/**
 * watchClicked receives the whole Content when the watch-live or watch-now button is pressed.
 */
class BannerRowHeaderPresenter(
    private val watchClicked: (content: Content) -> Unit
    ) : RowHeaderPresenter() {
    /**
     * Shared by every method here; reading it before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewBannerCoverBinding

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        binding = ViewBannerCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // No data is taken from item here: a null item is rejected with IllegalStateException, and
        // the banner itself is filled through updateData.
        checkNotNull(item)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
        super.onUnbindViewHolder(viewHolder)
    }

    override fun onSelectLevelChanged(holder: ViewHolder?) {
        super.onSelectLevelChanged(holder)
    }

    fun updateData(data: Content, language: String) {
        val upLogoList: MutableList<Badge> = arrayListOf()
        val bottomLogoList: MutableList<Badge> = arrayListOf()

        // Badges are split by location: BOTTOM_LOGO and UP_LOGO go to their own lists, while
        // INVISIBLE and unknown values are dropped; a null badges list leaves both lists empty.
        data.badges?.forEach { badge ->
            when (badge.bannerLocation) {
                BannerLocation.BOTTOM_LOGO.value -> { bottomLogoList.add(badge) }
                BannerLocation.UP_LOGO.value -> {upLogoList.add(badge) }
                BannerLocation.INVISIBLE.value -> { /* No operation needed */ }
                else -> { }
            }
        }

        binding.upLogoArea.homeUpLogoArea = upLogoList
        // The bottom area receives the genres and the bottom badges together as one pair.
        binding.bottomLogoArea.homeBottomLogoArea = Pair(data.genres, bottomLogoList)

        // Livestreams use the live banner logo and all other types use the show logo. If the
        // chosen image or its name is null, the logo view is hidden, so the logo of the previously
        // shown content does not stay visible.
        if (data.contentType.equals(ContentType.LIVESTREAM.type)) {
            data.getImage(ImageTypes.BANNER_LIVE_LOGO.imageType)?.name?.let {
                binding.bannerShowLogo.show()
                setLogo(it)
            } ?: binding.bannerShowLogo.hide()
        } else {
            data.getImage(ImageTypes.SHOW_LOGO.imageType)?.name?.let {
                binding.bannerShowLogo.show()
                setLogo(it)
            } ?: binding.bannerShowLogo.hide()
        }

        // The description is shown only when description is non-null.
        if (data.description != null) {
            binding.bannerDescriptionTextView.text = data.description
            binding.bannerDescriptionTextView.show()
        } else {
            binding.bannerDescriptionTextView.hide()
        }
        configureView(data)
    }

    private fun setLogo(value: String) {
        // The height passed to Glide is the show_logo_height dimension, converted from pixels by
        // Utils.pxToDp.
        GlideManager.loadImageWithoutPlaceHolder(binding.root.context, binding.bannerShowLogo, value, Utils.pxToDp(
            binding.root.resources.getDimension(R.dimen.show_logo_height).toInt()
        ))
    }

    private fun configureView(data: Content) {
        val context = binding.root.context
        val actionItems = arrayListOf<ActionItemRow>()

        // This is a case-sensitive match, like the check in updateData. A livestream gets one row
        // with a single watch-live button; any other type gets watch-now and detail.
        if (data.contentType.equals(ContentType.LIVESTREAM.type, ignoreCase = false)) {
            actionItems.add(
                ActionItemRow(listOf(
                    ActionItem(context.getString(R.string.watch_live), isLive = true, buttonType = ActionButtonType.NORMAL, onClick = {
                        watchClicked.invoke(data)
                    })
                ))
            )
        } else {
            // Detail navigates only when the Content has an id; with a null id the button does
            // nothing.
            actionItems.add(
                ActionItemRow(listOf(
                    ActionItem(context.getString(R.string.watch_now), buttonType = ActionButtonType.NORMAL, onClick = {
                        watchClicked.invoke(data)
                    }),
                    ActionItem(context.getString(R.string.detail), buttonType = ActionButtonType.OUTLINED, onClick = {
                        data.id?.let { navigateToShowDetail(it) }
                    })
                ))
            )
        }

        // Each ActionItemRow becomes one ListRow, and both branches above add exactly one.
        val rowItems = ArrayObjectAdapter(ListRowPresenter(FocusHighlight.ZOOM_FACTOR_LARGE))
        for (rowItem in actionItems) {
            rowItems.add(createListRow(rowItem))
        }

        val adapter = ItemBridgeAdapter()
        adapter.setAdapter(rowItems)
        val listRowPresenter = ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM)
        listRowPresenter.shadowEnabled = false

        // Rows in the grid are drawn through this single selector, with shadows turned off.
        adapter.setPresenter(SinglePresenterSelector(listRowPresenter))
        binding.bannerActionsHorizontalGridView.adapter = adapter
        // Each updateData call sets a new adapter and layout manager, so the previous content's
        // buttons are replaced rather than appended to.
        binding.bannerActionsHorizontalGridView.layoutManager = LinearLayoutManager(binding.root.context).apply {
            isAutoMeasureEnabled = false
        }
    }

    private fun createListRow(rowItem: ActionItemRow): ListRow {
        val listRowAdapter = ArrayObjectAdapter(ActionPresenterSelector(addOrRemoveFromMyList = null))
        rowItem.actions.forEach { action ->
            listRowAdapter.add(action)
        }
        // Every action of the row becomes one item in its own adapter, and CustomListRow keeps the
        // ActionItemRow alongside that adapter.
        return CustomListRow(rowItem, listRowAdapter)
    }

    private fun playContent(
        contentType: String,
        showId: String,
        contentId: String? = null,
        adServerType: String? = null,
        seekable: Boolean = false
    ) {
        // A missing contentId is passed on as an empty string; for example, playContent(type,
        // show) navigates with contentId "" and seekable false.
        navigateToPlayer(contentType, showId, contentId ?: "", adServerType, seekable)
    }

    private fun navigateToPlayer(
        contentType: String,
        showId: String,
        contentId: String,
        adServerType: String?,
        seekable: Boolean
    ) {
        // The last two navigation arguments are always null here.
        val action = MainFragmentDirections.actionMainFragmentToPlayerFragment(
            contentType,
            showId,
            contentId,
            adServerType,
            seekable,
            null,
            null
        )

        // findNavController throws IllegalStateException if the banner view is not inside a
        // navigation host.
        binding.root.findNavController().navigate(action)
    }

    private fun navigateToShowDetail(id: String) {
        val action = MainFragmentDirections.actionMainFragmentToShowDetailFragment(id)
        binding.root.findNavController().navigate(action)
    }
}

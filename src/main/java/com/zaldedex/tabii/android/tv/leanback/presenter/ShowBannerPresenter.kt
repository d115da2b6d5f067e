/*
 * Builds the header banner of a show page in a Leanback TV screen: a full-width cover sized to
 * three quarters of the screen height, the show logo, the announcement and spot texts, badge areas
 * and a row of action buttons. onCreateViewHolder inflates the layout into the shared binding
 * field, which onBindViewHolder and every helper then read, so creation must happen before any
 * bind. Binding first sizes the container, then builds the actions row, fills the texts and logo,
 * and last sorts badges into the upper and lower logo areas.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.View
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
import com.zaldedex.tabii.android.tv.databinding.ViewShowBannerCoverBinding
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.presenterselector.ActionPresenterSelector
import com.zaldedex.tabii.android.tv.models.ActionItem
import com.zaldedex.tabii.android.tv.models.ActionItemRow
import com.zaldedex.tabii.android.tv.models.types.ActionButtonType
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.badge.BannerLocation
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.hide

class ShowBannerPresenter(
    private val addOrRemoveFromMyList: () -> Unit,
    private val watchNowClicked: (data: ShowPageData) -> Unit
) : Presenter() {

    /**
     * Set only in onCreateViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewShowBannerCoverBinding

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val data = item as ShowPageData
        val context = viewHolder.view.context
        val screenWidth: Int = DeviceUtils.getScreenWidth(context)
        // Integer math, so a 1080 px high screen gives 1080 * 3 / 4 = 810 px.
        val screenHeight: Int = DeviceUtils.getScreenHeight(context) * 3 / 4
        val layoutParams = FrameLayout.LayoutParams(screenWidth, screenHeight)
        binding.showBannerContainer.layoutParams = layoutParams
        binding.showBannerContainer.isFocusable = false
        configureView(data)
        updateData(data)

        val bottomBadges = mutableListOf<Badge>()
        val upBadge = mutableListOf<Badge>()
        // A badge whose location matches none of the three branches is dropped, since the when has
        // no else.
        data.badges?.forEach {
            when (it.bannerLocation) {
                BannerLocation.BOTTOM_LOGO.value -> {
                    bottomBadges.add(it)
                }
                BannerLocation.UP_LOGO.value -> {
                    upBadge.add(it)
                }
                BannerLocation.INVISIBLE.value -> {
                    // Invisible badges are not displayed
                }
            }
        }
        binding.upLogoArea.showUpLogoArea = upBadge
        // The bottom area gets the whole show data along with its badges, while the upper area
        // gets only the badges.
        binding.bottomLogoArea.showBottomLogoArea = Pair(data, bottomBadges)
    }

    private fun configureView(showPageData: ShowPageData) {
        val context = binding.root.context
        val currentContent = showPageData.currentContent
        val list = arrayListOf<ActionItemRow>()
        // Coming soon wins over everything else. Otherwise a null currentPosition, including a
        // null currentContent, gives a plain watch-now button, and any saved position gives a
        // continue-watching button carrying duration and progress.
        val watchNow =
            if (showPageData.isComingSoon) {
                ActionItem(buttonType = ActionButtonType.COMING_SOON)
            } else if (currentContent?.currentPosition == null) {
                ActionItem(
                    text = context.getString(R.string.watch_now),
                    buttonType = ActionButtonType.NORMAL,
                    onClick = { -> watchNowClicked(showPageData) }
                )
            } else {
                ActionItem(
                    text = context.getString(R.string.detail_header_continue_watching_button_text),
                    buttonType = ActionButtonType.CONTINUE_WATCHING,
                    duration = currentContent.duration,
                    progress = currentContent.currentPosition,
                    onClick = { -> watchNowClicked(showPageData) }
                )
            }
        val addToMyList = ActionItem(
            buttonType = ActionButtonType.CIRCULAR_ADD,
            onClick = { -> addOrRemoveFromMyList }
        )
        // Exactly one row holds both buttons, in this order: play first, then my-list.
        list.add(ActionItemRow(actions = listOf(watchNow, addToMyList)))
        val mAdapter = ArrayObjectAdapter(ListRowPresenter(FocusHighlight.ZOOM_FACTOR_LARGE))
        list.forEach { row ->
            val listRow = createListRow(row, showPageData.favorite)
            mAdapter.add(listRow)
        }
        var adapter = ItemBridgeAdapter()
        adapter.setAdapter(mAdapter)
        val rowPresenter = ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM)
        rowPresenter.setShadowEnabled(false)
        // The bridge adapter draws each ListRow with this selector, so rows use the medium zoom
        // without shadow rather than the large-zoom presenter given to mAdapter.
        adapter.setPresenter(
            SinglePresenterSelector(rowPresenter)
        )
        binding.bannerActionsHorizontalGridView.adapter = adapter
        // Replaces the grid view's own layout manager on every bind, with auto-measure turned off.
        val linearLayoutManager = LinearLayoutManager(binding.root.context)
        linearLayoutManager.isAutoMeasureEnabled = false
        binding.bannerActionsHorizontalGridView.layoutManager = linearLayoutManager
    }

    /**
     * The selector receives the favourite flag, which may be null, together with the my-list
     * callback, so it can choose how the add button is drawn; the actions keep their row order.
     */
    private fun createListRow(rowItem: ActionItemRow, isMylistActive: Boolean?): ListRow {
        val listRowAdapter =
            ArrayObjectAdapter(ActionPresenterSelector(isMylistActive, addOrRemoveFromMyList))
        rowItem.actions.forEach {
            listRowAdapter.add(it)
        }
        return CustomListRow(rowItem, listRowAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Clears padding on the row_content grid found inside the parent; the cast throws if that
        // id is absent or is another view type.
        val rowContentHorizontalGrid = parent.findViewById<View>(R.id.row_content) as HorizontalGridView
        rowContentHorizontalGrid.setPadding(0, 0, 0, 0)
        // attachToParent is false because the Leanback adapter attaches the returned view itself.
        binding = ViewShowBannerCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }

    /**
     * The logo height is the show_logo_height dimension, truncated to whole pixels and then passed
     * through Utils.pxToDp.
     */
    private fun setLogo(logoUrl: String) {
        GlideManager.loadImageWithoutPlaceHolder(
            binding.root.context,
            binding.bannerShowLogo,
            logoUrl,
            Utils.pxToDp(binding.root.resources.getDimension(R.dimen.show_logo_height).toInt())
        )
    }

    /**
     * For the logo, announcement and spot in turn, a non-null value is shown and a null one hides
     * its view. Nothing here makes a view visible again once it is hidden.
     */
    private fun updateData(data: ShowPageData) {
        val showLogo = data.getImage(ImageTypes.SHOW_LOGO.imageType)
        showLogo?.name?.let {
            setLogo(it)
        } ?: binding.bannerShowLogo.hide()
        data.announcement?.let {
            binding.bannerAnnouncementTextView.text = it
        } ?: binding.bannerAnnouncementTextView.hide()
        data.spot?.let {
            binding.bannerDescriptionTextView.text = it
        } ?: binding.bannerDescriptionTextView.hide()
    }


}

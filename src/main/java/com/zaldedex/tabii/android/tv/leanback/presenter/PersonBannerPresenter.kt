/*
 * Binds a PersonDetailData item to a full-width banner whose height is three quarters of the
 * screen, and shows the item's title and description. onCreateViewHolder inflates the layout.
 * onBindViewHolder points the shared binding field at the holder's view, sizes the container,
 * attaches an action row adapter through configureView and writes the text through updateData.
 * Both helpers therefore act on whichever view was bound last.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.SinglePresenterSelector
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldedex.tabii.android.tv.databinding.ViewPersonBannerCoverBinding
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData

class PersonBannerPresenter : Presenter() {
    /**
     * Shared across holders and overwritten on every create and bind; the private helpers read it,
     * so they act on the right view only right after onBindViewHolder has reassigned it.
     */
    private lateinit var binding: ViewPersonBannerCoverBinding

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        binding = ViewPersonBannerCoverBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Rebinding points the shared field at this holder's view instead of the view inflated
        // last, which may belong to another holder.
        binding = ViewPersonBannerCoverBinding.bind(viewHolder.view)
        val data = item as PersonDetailData

        val context = viewHolder.view.context
        val screenWidth = DeviceUtils.getScreenWidth(context)
        // The multiplication happens before the integer division, so a 1080 px tall screen gives
        // 1080 * 3 = 3240, then 3240 / 4 = 810 px.
        val screenHeight = DeviceUtils.getScreenHeight(context) * 3 / 4
        val bannerLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(screenWidth, screenHeight)
        binding.personBannerContainer.layoutParams = bannerLayoutParams
        // The container cannot take D-pad focus itself.
        binding.personBannerContainer.isFocusable = false
        configureView()

        // A null title or description writes an empty string, which clears any text a recycled
        // view still shows.
        binding.bannerTitleTextView.text = data.title ?: ""
        binding.bannerDescriptionTextView.text = data.description ?: ""
        updateData(data)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }

    private fun configureView() {
        // A new adapter is built on every bind, and each item it holds is drawn by the same
        // ListRowPresenter, with medium zoom on focus and no shadow.
        val rowsAdapter = ItemBridgeAdapter().also { adapter ->
            val rowPresenter = ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM).apply {
                shadowEnabled = false
            }
            adapter.setPresenter(SinglePresenterSelector(rowPresenter))
        }
        binding.bannerActionsHorizontalGridView.adapter = rowsAdapter
        binding.bannerActionsHorizontalGridView.layoutManager = LinearLayoutManager(binding.root.context).apply {
            isAutoMeasureEnabled = false
        }
    }

    private fun updateData(data: PersonDetailData) {
        binding.root.visibility

        binding.bannerTitleTextView.text = data.title ?: ""
        binding.bannerDescriptionTextView.text = data.description ?: ""
    }
}

/*
 * Shows a sponsor page row over a full-width background, with the header and its content cards in
 * a five-column grid. The row is taken from the shared pageRowItemState when the fragment is
 * constructed. When the view is created, the fragment logs a screen view, loads the background and
 * builds a SponsorAdapter. focusPosition starts at the first card and is updated by the adapter's
 * focus callback. It seeds the initial focus of any adapter built later and is also used when a
 * selection is reported.
 */
package com.zaldedex.tabii.android.tv.feature.sponsor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldedex.tabii.android.tv.databinding.FragmentSponsorBinding
import com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel.SponsorViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.viewstate.queuepage.pageRowItemState
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.ui.utils.extension.loadFromURLWithoutPlaceholder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SponsorFragment : Hilt_SponsorFragment() {
    private lateinit var binding: FragmentSponsorBinding
    private val viewModel by viewModels<SponsorViewModel>()
    /**
     * Read once at construction; the !! when building the adapter requires it to be non-null by
     * then.
     */
    private val rowItem = pageRowItemState.pageRowItem
    /**
     * Starts at 1 because position 0 is the header.
     */
    private var focusPosition = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSponsorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventScreenView()

        val backgroundUrl =rowItem?.let {
            // Prefers the background image and falls back to the gradient SVG; with neither image,
            // or no row, an empty URL is passed.
            it.getImage(ImageTypes.BACKGROUND.imageType) ?: it.getImage(
                ImageTypes.GRADIENT_COLOR_SVG.imageType
            )
        }?.name
        loadFromURLWithoutPlaceholder(
            binding.backgroundImage,
            DeviceUtils.getScreenWidth(binding.root.context),
            null,
            backgroundUrl ?: ""
        )

        // The adapter gets the current value of focusPosition, so a view rebuilt while this
        // fragment instance lives focuses the last focused card.
        val adapter = SponsorAdapter(focusPosition, rowItem!!,{ content ->
            NavigationManager.navigateSponsorFragmentToShowDetail(findNavController(), content.id)
            // Turns the last focused adapter position into a content index, e.g. position 3
            // reports index 2.
            viewModel.eventSelectContent(content, focusPosition - 1)
        },{
            position -> focusPosition = position
        })

        val gridLayoutManager = GridLayoutManager(activity, 5, GridLayoutManager.VERTICAL, false)
        // The header spans the full row, content cards take one column each
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        // Must match the span count of 5 given to the GridLayoutManager so the
                        // header fills a whole row.
                        0 -> 5
                        else -> 1
                    }
                }
            }

        binding.list.adapter = adapter
        binding.list.layoutManager = gridLayoutManager
    }
}

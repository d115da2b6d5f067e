/*
 * Runs the TV welcome screen: it fades a title and a background image in from view model data, and
 * opens the login-with-code screen when the start button is clicked. The view is created hidden.
 * Each onResume shows it and re-attaches the observers for the page result, the title and the
 * image. onPause stops both animations and calls cancelAll on the view model. A successful page
 * result whose first entry is a carousel passes its items to prepareImages. A failure sets a
 * placeholder and reports the error. Back presses open an exit dialog.
 */
package com.zaldedex.tabii.android.tv.feature.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentWelcomeBinding
import com.zaldedex.tabii.android.tv.feature.exit.ExitDialogFragment
import com.zaldedex.tabii.android.tv.feature.welcome.types.WelcomeItemTypes
import com.zaldedex.tabii.android.tv.feature.welcome.viewmodel.WelcomeViewModel
import com.zaldedex.tabii.android.tv.utils.handleError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.setPlaceHolder
import com.zaldedex.tabii.ui.utils.extension.showAnimationWithEnd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class WelcomeFragment : Hilt_WelcomeFragment() {

    private val welcomeViewModel: WelcomeViewModel by viewModels()
    private lateinit var binding: FragmentWelcomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until setScreen runs in onResume, so the layout never shows before the
        // button has focus and a click listener.
        binding.root.visibility = View.INVISIBLE
        // Runs once for each view creation, not on every resume.
        welcomeViewModel.eventScreenView()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it
        // is enabled, back presses open the dialog instead of running the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ExitDialogFragment().show(
                        requireActivity().supportFragmentManager,
                        ""
                    )
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the observers below are attached again after each pause.
        setScreen()
        observeWelcomeService()
        setWelcomeItems()
    }

    override fun onPause() {
        super.onPause()
        binding.textViewWelcome.clearAnimation()
        binding.welcomeBgImage.clearAnimation()
        // Called after the animations are cleared. onResume starts observing again.
        welcomeViewModel.cancelAll()
    }

    private fun observeWelcomeService() {
        // Removing the observers first keeps repeated resumes from stacking callbacks. Without
        // this, each resume would add one more observer, and one Success would launch
        // prepareImages several times.
        welcomeViewModel.welcomePage.removeObservers(viewLifecycleOwner)
        welcomeViewModel.welcomePage.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Progress -> {}
                is NetworkResult.Success -> {
                    // Only the first page entry is checked. With null data or an empty list
                    // nothing happens, and with entries [banner, carousel] the carousel is
                    // ignored.
                    result.data?.data?.firstOrNull()?.let { homeItems ->
                        if (homeItems.pageItemType == WelcomeItemTypes.CAROUSEL.itemType) {
                            homeItems.items?.let { carouselImageItems ->
                                lifecycleScope.launch {
                                    welcomeViewModel.prepareImages(
                                        requireContext(),
                                        carouselImageItems
                                    )
                                }
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    binding.welcomeBgImage.setPlaceHolder()
                    result.apiError.handleError(requireContext())
                }
            }
        }
    }

    private fun setWelcomeItems() {
        welcomeViewModel.welcomeTitle.removeObservers(viewLifecycleOwner)
        welcomeViewModel.welcomeTitle.observe(viewLifecycleOwner) { title ->
            binding.textViewWelcome.apply {
                // LiveData delivers the latest value again when an observer is re-attached after a
                // resume, so this check keeps an unchanged title from animating again.
                if (text != title) {
                    // Animates to alpha 0 over 2000 ms, and the new text is set only in the end
                    // callback.
                    showAnimationWithEnd(
                        alpha = 0f,
                        duration = 2000
                    ) {
                        text = title
                    }
                }
            }
        }
        welcomeViewModel.welcomeImage.removeObservers(viewLifecycleOwner)
        welcomeViewModel.welcomeImage.observe(viewLifecycleOwner) { welcome_image_url ->
            if (binding.welcomeBgImage.tag != welcome_image_url) {
                binding.welcomeBgImage.tag = welcome_image_url
                binding.welcomeBgImage.showAnimationWithEnd(
                    alpha = 0.3f,
                    duration = 2000
                ) {
                    // If the fragment is detached when the animation ends, no image loads, even
                    // though the tag already holds the new URL.
                    activity?.let { fragmentActivity ->
                        val width = Utils.pxToDp(
                            px = fragmentActivity.resources.getDimension(R.dimen.tv_welcome_image_width)
                                .toInt()
                        )
                        val height = Utils.pxToDp(
                            px = fragmentActivity.resources.getDimension(R.dimen.tv_welcome_image_height)
                                .toInt()
                        )
                        val drawableTransitionOptions =
                            DrawableTransitionOptions.withCrossFade(2000)
                        GlideManager.loadImageWithTransition(
                            context = fragmentActivity,
                            view = binding.welcomeBgImage,
                            transitionOptions = drawableTransitionOptions,
                            width = width,
                            height = height,
                            fileName = welcome_image_url,
                            placeholderImage = R.drawable.placeholder_card_sixteen_nine
                        )
                    }
                }
            }

        }
    }

    private fun setScreen() {
        binding.root.visibility = View.VISIBLE
        binding.welcomeStartStreamingButton.requestButtonFocus()
        // The action passes true as its argument. If the view is already gone, the null-safe call
        // skips navigation.
        binding.welcomeStartStreamingButton.setCustomTrtButtonClickListener {
            val welcomeFragmentDirections =
                WelcomeFragmentDirections.actionWelcomeFragmentToLoginWithCodeFragment(
                    true
                )
            view?.findNavController()?.navigate(welcomeFragmentDirections)
        }
    }
}

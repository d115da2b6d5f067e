/*
 * Shows a TV lobby screen for corporate users. It inflates its layout, puts focus on the logout
 * button, asks the view model for page info and collects its state to fill in the title,
 * description and background image. Logout runs in the view model, and its callback hands
 * navigation to MainActivity. The page state is reset when the view goes away, and the binding is
 * released in onDestroy.
 */
package com.zaldedex.tabii.android.tv.feature.corporateuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.databinding.FragmentCorporateUserLobbyBinding
import com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel.CorporateUserLobbyViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.ui.utils.extension.loadFromURLWithCache
import com.zaldedex.tabii.ui.utils.extension.toHtml
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CorporateUserLobbyFragment : Hilt_CorporateUserLobbyFragment() {

    /**
     * Nullable because it is set in onCreateView and cleared in onDestroy, so every use goes
     * through a safe call.
     */
    internal var binding: FragmentCorporateUserLobbyBinding? = null

    private val viewModel by viewModels<CorporateUserLobbyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCorporateUserLobbyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnCorpUserLobbyLogout?.apply {
                requestButtonFocus()
                setCustomTrtButtonClickListener {
                    // Navigation is passed in as a callback, so it happens only when the view
                    // model invokes it.
                    viewModel.logout {
                        navigateToMainActivity()
                    }
                }
            }
        }

        viewModel.getPageInfo()
        observePageInfoResponse()
    }

    private fun observePageInfoResponse() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest drops work on an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageInfoState.collectLatest { state ->
                if (state.isSuccess && state.data != null) {
                    binding?.apply {
                        txtCorpUserLobbyTitle.text =
                            state.data?.first?.titleAndDescription?.first?.toHtml()
                        txtCorpUserLobbyDesc.text =
                            state.data?.first?.titleAndDescription?.second?.toHtml()
                        // The image is requested at the full screen width, and a missing URL is
                        // passed as an empty string.
                        imgCorpUserLobbyBackImg.loadFromURLWithCache(
                            DeviceUtils.getScreenWidth(root.context),
                            null,
                            state.data?.second ?: "",
                        )
                    }
                }
            }
        }
    }

    private fun navigateToMainActivity() {
        // When the fragment has no activity, nothing happens.
        activity?.let { NavigationManager.goActivityAndClearTop(it, MainActivity::class.java) }
    }

    override fun onDestroyView() {
        // Puts a fresh ViewState in place of the last page info, so a recreated view starts from
        // that and loads the page again instead of redrawing the previous result.
        viewModel.pageInfoState.value = ViewState()
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}

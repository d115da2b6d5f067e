/*
 * Asks the user to confirm logging out in a full-screen popup that has a title, a description and
 * two buttons. Confirming hands the logout to the view model along with a callback. When the view
 * model invokes that callback, the dialog is dismissed and MainActivity is opened with the
 * activities above it cleared. Cancelling only dismisses the dialog.
 */
package com.zaldedex.tabii.android.tv.feature.settings.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zaldedex.tabii.android.tv.MainActivity
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel.LogoutDialogViewModel
import com.zaldedex.tabii.android.tv.navigate.NavigationManager
import com.zaldedex.tabii.uicomponent.databinding.LayoutPopupDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class LogoutDialogFragment : Hilt_LogoutDialogFragment() {
    private lateinit var binding: LayoutPopupDialogBinding
    /**
     * The view model is scoped to this dialog fragment.
     */
    private val viewModel: LogoutDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPopupDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.popUp.apply {
            popUpTitle = this@LogoutDialogFragment.context?.resources?.getString(R.string.logout).toString()
            popUpDescription = this@LogoutDialogFragment.context?.resources?.getString(R.string.are_you_sure_you_want_to_logout).toString()
            // The action button reuses the same string resource as the title.
            actionButtonText = this@LogoutDialogFragment.context?.resources?.getString(R.string.logout).toString()
            actionButtonClick = {
                this@LogoutDialogFragment.logout()
            }
            cancelButtonClick = {
                this@LogoutDialogFragment.dismiss()
            }
        }
    }

    private fun logout() {
        // Navigation happens only when the view model invokes the callback. Until then the dialog
        // stays open.
        viewModel.logout { navigateToMainActivity() }
    }

    private fun navigateToMainActivity() {
        // The dialog is dismissed before navigating. If the fragment is no longer attached to an
        // activity, the navigation step is skipped.
        dismiss()
        activity?.apply {
            NavigationManager.goActivityAndClearTop(this, MainActivity::class.java)
        }
    }
}

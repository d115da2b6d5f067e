/*
 * Shows a full-screen, frameless popup that asks the user to confirm leaving the app. The binding
 * is created in onCreateView and then filled with texts and button callbacks in onViewCreated, so
 * it is only usable once the view exists. Exit closes the app's task activities, while cancel only
 * closes the popup.
 */
package com.zaldedex.tabii.android.tv.feature.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.uicomponent.databinding.LayoutPopupDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ExitDialogFragment : Hilt_ExitDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog window is built, for the
        // no-frame full-screen style to take effect.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    private lateinit var binding: LayoutPopupDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPopupDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.popUp.popUpTitle = context?.resources?.getString(R.string.exit_app_title).toString()
        binding.popUp.popUpDescription = context?.resources?.getString(R.string.exit_app_description).toString()
        binding.popUp.actionButtonText = context?.resources?.getString(R.string.exit).toString()
        // finishAffinity closes the hosting activity together with every activity below it in the
        // task that shares its affinity.
        binding.popUp.actionButtonClick = {
            requireActivity().finishAffinity()
        }
        binding.popUp.cancelButtonClick = {
            dismiss()
        }
    }
}

/*
 * Shows the help screen: it logs a screen view, draws a QR code at size 512 from the help link
 * string, fills the subtitle from a string resource and makes a button open the terms in a dialog.
 * The terms link and profile language are read from HelpViewModel state only at click time. The
 * button's look is set by a focus listener so that remote focus moves are visible.
 */
package com.zaldedex.tabii.android.tv.feature.settings.contactus

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.FragmentContactUsBinding
import com.zaldedex.tabii.core.utils.QrCodeUtils
import com.zaldedex.tabii.data.extensions.getEditedUrlForLanguageAdded
import com.zaldedex.tabii.ui.utils.extension.toHtml
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HelpFragment : Hilt_HelpFragment() {

    private val viewModel: HelpViewModel by viewModels()
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.eventScreenView()

        val link = context?.getString(R.string.text_view_help_link)
        // The link and the QR image both need an attached context; without one the image view
        // keeps whatever the layout gives it.
        context?.let {
            if (link != null) {
                binding.imageViewQr.setImageBitmap(
                    QrCodeUtils.generateQrCodeBitmap(
                        link,
                        512
                    )
                )
            }
        }

        binding.textViewContactUsSubtitle.text = context?.getString(R.string.for_contact_information_and_faq)?.toHtml()

        binding.buttonReadAgreement.apply {
            setOnFocusChangeListener(this)

            setOnClickListener {
                // The ViewModel fills the terms link and language asynchronously, so a click
                // before the terms link has loaded is ignored.
                if (viewModel.termsLink.value.isNullOrEmpty()) return@setOnClickListener
                // The profile language is read when the button is clicked; it can still hold its
                // initial empty string if its loading coroutine has not yet run.
                val terms = viewModel.termsLink.value.getEditedUrlForLanguageAdded(
                    viewModel.language.value,
                )
                val dialog = ReadSubscribersDialogFragment.newInstance(terms)
                // Shown through the activity's fragment manager, not this fragment's child
                // manager.
                dialog.show(requireActivity().supportFragmentManager, "TAG")
            }
        }
    }

    private fun setOnFocusChangeListener(button: Button) {
        button.isFocusable = true
        // Runs only on focus changes, so before the first change the button keeps its layout
        // styling. Focused, it gets a white fill and dark text; unfocused, an outline in the
        // border colour.
        button.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                button.setTextColor(resources.getColor(R.color.neutral_20))
                button.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
                button.background = resources.getDrawable(R.drawable.button_focused_white)
            } else {
                button.background = resources.getDrawable(R.drawable.button_outline_border)
                button.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.logout_text_border))
                button.setTextColor(resources.getColor(R.color.logout_text_border))
            }

        }
    }
}

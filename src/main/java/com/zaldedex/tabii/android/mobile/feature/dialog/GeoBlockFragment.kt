/*
 * A frameless dialog fragment with a full-screen theme. newInstance sets the bundle as its
 * arguments. onViewCreated reads the YouTube and Roku paths from that bundle and makes each icon
 * open its path externally. On dismissal, the hosting BaseActivity is told the error view is no
 * longer visible.
 */
package com.zaldedex.tabii.android.mobile.feature.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.zaldedex.tabii.android.databinding.GeoBlockLayoutBinding
import com.zaldedex.tabii.android.mobile.base.BaseActivity
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.navigate.NavigationManager
import com.zaldedex.tabii.core.extention.viewLifecycle

/**
 * Full-screen notice for content blocked in the user's country, with links to the platforms
 * from the bundle's social media paths.
 */
class GeoBlockFragment : DialogFragment() {

    var binding by viewLifecycle<GeoBlockLayoutBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the frameless style and full-screen
        // theme are applied to it.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeoBlockLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val youtube = arguments?.getString(DialogParameterType.SocialMediaType.YOUTUBE.name)
        val roku = arguments?.getString(DialogParameterType.SocialMediaType.ROKU.name)
        // The YouTube icon stays visible even with no path, and tapping it then does nothing.
        binding.ivYoutube.setOnClickListener { youtube?.let { NavigationManager.openExternalUrl(requireActivity(), it) } }
        // The Roku icon is shown only when the bundle holds a Roku path.
        binding.ivRoku.isVisible = roku != null
        binding.ivRoku.setOnClickListener { roku?.let { NavigationManager.openExternalUrl(requireActivity(), it) } }
    }

    // Clears the flag set when this was shown, so the next geo-block error shows it again.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? BaseActivity)?.setErrorVisibility(false)
    }

    companion object {
        fun newInstance(bundle: Bundle?): GeoBlockFragment {
            // A null bundle leaves the arguments unset, so both paths read as null in
            // onViewCreated.
            return GeoBlockFragment().apply { arguments = bundle }
        }
    }
}

/*
 * The fragment is built through newInstance, which stores the argument bundle and a listener.
 * onViewCreated then fills the views from bundle keys and wires the close icon and the white
 * button. The listener is held only in a field, not in the arguments, so after the system
 * recreates the fragment it is null and the button does nothing.
 */
package com.zaldedex.tabii.android.mobile.feature.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldedex.tabii.android.R
import com.zaldedex.tabii.android.databinding.BottomSheetDialogLayoutFullScreenBinding
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.core.extention.viewLifecycle
import com.zaldedex.tabii.ui.utils.extension.hide

/**
 * Full-screen variant of TRTBottomSheetDialogFragment: title, description, one white button and
 * a close icon, read from the same bundle keys.
 */
class FullBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var binding by viewLifecycle<BottomSheetDialogLayoutFullScreenBinding>()
    var listener: FullScreenListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogLayoutFullScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty bundle, so every lookup below returns null
        // instead of throwing.
        val bundle = arguments ?: Bundle()
        binding.tvBottomSheetTitle.text = bundle.getString(DialogParameterType.DefaultDialog.TITLE.name)
        binding.tvBottomSheetDescription.text = bundle.getString(DialogParameterType.DefaultDialog.DESCRIPTION.name)
        // If the bundle has no button text, the white button is hidden instead of shown blank.
        bundle.getString(DialogParameterType.DefaultDialog.WHITE_BUTTON_TEXT.name)
            ?.let { binding.btnWhite.setButtonText(it) } ?: binding.btnWhite.hide()
        // A missing value, or one that is not an AlertTypes, casts to null and hides the image.
        // FAIL and INFO share the error icon, and WARNING and AGE_RESTRICTION share the warning
        // icon.
        when (bundle.get(DialogParameterType.DefaultDialog.ALERT_TYPE.name) as? AlertTypes) {
            AlertTypes.SUCCESS -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_succes)
            AlertTypes.FAIL, AlertTypes.INFO -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_error)
            AlertTypes.MAIL -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_mail)
            AlertTypes.WARNING, AlertTypes.AGE_RESTRICTION -> binding.imgBottomSheet.setImageResource(R.drawable.alert_message_warning)
            null -> binding.imgBottomSheet.hide()
        }
        // dismissAllowingStateLoss lets the close icon work even after the host's state has been
        // saved.
        binding.imgClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnWhite.setCustomTrtButtonClickListener { listener?.whiteButtonClickListener() }
    }

    companion object {
        fun newInstance(listener: FullScreenListener, bundle: Bundle): FullBottomSheetDialogFragment {
            val fragment = FullBottomSheetDialogFragment()
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }
}

/*
 * Full-screen dialog fragment that stays up until the device reports a network connection. Its
 * layout is inflated into a view binding in onCreateView, and onViewCreated wires the refresh
 * button. On each press the button calls DeviceUtils.getDeviceHasNetwork and either dismisses the
 * dialog or shows a long toast. Focus starts on that button so a TV remote can press it at once.
 */
package com.zaldedex.tabii.android.tv.utils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.CheckInternetDialogTvBinding
import com.zaldedex.tabii.core.utils.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class CheckInternetDialogTV: Hilt_CheckInternetDialogTV() {

    companion object {
        fun newInstance(): CheckInternetDialogTV =
            CheckInternetDialogTV()
    }

    private lateinit var binding: CheckInternetDialogTvBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog builds the dialog; STYLE_NO_FRAME with the
        // full-screen theme removes the default dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dialog window wraps its content by default, so it is stretched to match the screen in
        // both directions.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CheckInternetDialogTvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnRefreshInternet.setOnClickListener {
            if (DeviceUtils.getDeviceHasNetwork(activity!!)) dismiss()
            else Toast.makeText(
                activity, resources.getString(R.string.internet_connection_popup_text), Toast.LENGTH_LONG).show()
        }

        binding.btnRefreshInternet.requestFocus()
        // Back presses and outside touches do not close the dialog, so the user leaves it through
        // a refresh that finds a network.
        setCancelable(false)
    }
}

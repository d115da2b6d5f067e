package com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zaldedex.tabii.android.tv.R

/**
 * A full-screen dialog without a frame, the base of the paywall's downgrade dialogs.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }
}

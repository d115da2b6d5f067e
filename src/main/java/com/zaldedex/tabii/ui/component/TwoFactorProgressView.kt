/*
 * A progress bar built only in code. The secondary value is cumulative: for example, firstProgress
 * 30 and secondaryProgress 20 give progress 30 and secondaryProgress 50, so the second segment
 * spans 30 to 50.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.uicomponent.databinding.ViewTwoFactorProgressviewBinding

class TwoFactorProgressView
constructor(context: Context, firstProgress: Int, secondaryProgress: Int) : ConstraintLayout(context) {

    var binding: ViewTwoFactorProgressviewBinding? = null

    init {
        binding = ViewTwoFactorProgressviewBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.prBarDeviceInfo?.progress = firstProgress
        binding?.prBarDeviceInfo?.secondaryProgress = firstProgress + secondaryProgress
    }
}

/*
 * An EPG and TV guide card that shows a title, a description and an image. The image comes from a
 * drawable resource when icon is given, and otherwise from a logo file name loaded through
 * GlideManager.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.pxToDp
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewEpgAndTvGuideBinding

class EPGAndTVGuideView constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {
    var binding: ViewEpgAndTvGuideBinding? = ViewEpgAndTvGuideBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfo(title:String? , desc:String?, icon : Int? = null, logo:String? = null) {
        // Null text shows an empty TextView.
        binding?.title?.text = title
        binding?.desc?.text = desc
        binding?.image?.let {
            // The icon takes priority over the logo. If neither is given, the image keeps whatever
            // it showed before.
            if (icon != null) it.setImageResource(icon)
            else if (!logo.isNullOrEmpty()) {
            // The dimension is read in pixels and converted with pxToDp before it is passed as the
            // load width.
            val width = it.resources.getDimension(R.dimen.epg_and_tv_guide_card_icon_size).toInt()
            GlideManager.loadImage(
                    context = it.context,
                    view = it,
                    width = it.context.pxToDp(width),
                    fileName = logo,
                    placeholderImage = R.drawable.placeholder_avatar
                )
            }
        }
    }
}

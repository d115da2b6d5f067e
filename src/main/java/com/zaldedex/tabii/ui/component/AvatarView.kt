/*
 * Shows one avatar image inside an inflated layout and reports clicks on it. Setting avatarImage
 * loads the picture through GlideManager at a size kept in the shared ViewOptions values. The
 * first avatar to load waits for a layout pass to measure its image view, stores that size in
 * ViewOptions and raises flagAvatar. Every later assignment, in this or any other AvatarView, then
 * loads at once with that stored size. setListener adds a debounced click callback and a focus
 * highlight on the card.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import com.zaldedex.tabii.core.constants.ViewOptions
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewAvatarBinding
import androidx.constraintlayout.widget.ConstraintLayout

class AvatarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Inflated and attached to this layout at construction, so the init block and setters below
     * already see its views.
     */
    var binding: ViewAvatarBinding? =
        ViewAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial "" is stored without running the setter, so no load happens until a real
     * assignment.
     */
    var avatarImage: String = ""
        set(value) {
            // The direct branch needs a size measured earlier, because it passes
            // ViewOptions.avatarWidth and avatarHeight straight to the loader.
            if (ViewOptions.flagAvatar) {
                GlideManager.loadImage(
                    context,
                    binding?.avatarImageView!!,
                    ViewOptions.avatarWidth,
                    ViewOptions.avatarHeight,
                    value,
                    R.drawable.placeholder_avatar
                )
            } else {
                // Measure the view once to cache the avatar size, then load the image
                binding?.avatarImageView?.let { view ->
                    val viewTreeObserver = view.viewTreeObserver
                    // Measured sizes are zero until the first layout pass, so loading is put off
                    // until this listener fires.
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            ViewOptions.avatarWidth = view.measuredWidth
                            ViewOptions.avatarHeight = view.measuredHeight
                            GlideManager.loadImage(
                                context,
                                binding?.avatarImageView!!,
                                ViewOptions.avatarWidth,
                                ViewOptions.avatarHeight,
                                value,
                                R.drawable.placeholder_avatar
                            )
                            // Raising the flag sends later setter calls down the direct branch
                            // above.
                            ViewOptions.flagAvatar = true
                            // Removing a listener from an observer that is no longer alive throws
                            // IllegalStateException, so the view's current observer is used in
                            // that case.
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                            } else {
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                }
            }
            // Stored at once, even when loading is deferred, so avatarImage returns the new value
            // before the image appears.
            field = value
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AvatarView)

        if (binding != null) {
            // Assigning through the property runs the setter, so a URL set in XML starts loading;
            // a missing attribute gives "".
            val string = typedArray.getString(R.styleable.AvatarView_imageView)
            avatarImage = if (string != null) {
                string
            } else {
                ""
            }
        }

        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun setListener(avatarClickListener: (String) -> Unit) {

        binding?.avatarImageLayout?.clickWithDebounce {
            // avatarImage is read when the click happens, so the callback gets the latest value
            // and not the one set when the listener was added.
            avatarClickListener(avatarImage)
        }

        binding?.avatarImageLayout?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.avatarImageLayout?.let {
                    it.setCardBackgroundColor(
                        resources.getColor(
                            R.color.stroke_color,
                            null
                        )
                    )
                }
            } else {
                binding?.avatarImageLayout?.let {
                    it.setCardBackgroundColor(
                        resources.getColor(
                            R.color.transparent,
                            null
                        )
                    )
                }
            }
        }
    }
}

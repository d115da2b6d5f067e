/*
 * Trims a TextView's text after its next layout pass, cutting at a measured line end.
 */
package com.zaldedex.tabii.core.utils

import android.view.ViewTreeObserver
import android.widget.TextView

object TextViewFormat {
    fun addTextToLineEnd(textView: TextView, maxLine:Int, expandText: String) {
        // Keep the original text so it can be restored later
        if (textView.tag == null) {
            textView.tag = textView.text
        }
        val vto: ViewTreeObserver = textView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @Suppress("DEPRECATION")
            override fun onGlobalLayout() {
                val obs: ViewTreeObserver = textView.viewTreeObserver
                // Removed first so the trim runs once; the new text would otherwise trigger
                // another pass and trim again.
                obs.removeOnGlobalLayoutListener(this)
                // Zero or negative limit: keep the first line, shortened by the suffix length
                // minus one, no suffix appended.
                if (maxLine <=0) {
                    val lineEndIndex: Int = textView.layout.getLineEnd(0)
                    val text: String = textView.text.subSequence(0, (lineEndIndex - expandText.length + 1).coerceAtLeast(0)).toString()
                    textView.text = text
                }else{
                    if (textView.lineCount >= maxLine) {
                        val lineEndIndex: Int = textView.layout.getLineEnd(maxLine -1)
                        // Example: line end 100, suffix length 10 keeps 85 characters, then adds
                        // the suffix.
                        val text: String = (textView.text.subSequence(0, (lineEndIndex - expandText.length - 5).coerceAtLeast(0))).toString() + expandText
                        textView.text = text
                    }
                }

            }
        })
    }
}

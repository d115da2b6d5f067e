package com.zaldedex.tabii.ui.data

/**
 * Resolutions ascend in declaration order, so ordinal order follows height.
 */
enum class StreamQuality(val title: String,
                         /**
                          * Represents stream quality, height value in pixels.
                          */
                         val resolution:Int) {
    NA("NA", 480),
    SD("SD", 720),
    HD("HD",1080)
}

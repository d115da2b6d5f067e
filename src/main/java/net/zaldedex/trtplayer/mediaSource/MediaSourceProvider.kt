package net.zaldedex.trtplayer.mediaSource

import android.net.Uri
import java.util.Locale

/**
 * Returns the lowercased suffix including its dot. "/a/b.M3U8" gives ".m3u8", "/a.mpd/manifest"
 * gives ".mpd", and no path gives "".
 */
val Uri.extension: String
    get() {
        var fileExtension = lastPathSegment ?: return ""
        var fileExtensionDelimiter = fileExtension.lastIndexOf('.')
        if (fileExtensionDelimiter == -1 && pathSegments.size > 1) {
            // no dot in the last segment, look at the one before it
            fileExtension = pathSegments[pathSegments.size - 2]
            fileExtensionDelimiter = fileExtension.lastIndexOf('.')
        }
        if (fileExtensionDelimiter == -1) {
            // With no dot in either segment, the whole last segment becomes the extension, so
            // "/live/hls" gives ".hls".
            fileExtension = "." + lastPathSegment
            fileExtensionDelimiter = 0
        }
        return fileExtension.substring(fileExtensionDelimiter).lowercase(Locale.getDefault())
    }

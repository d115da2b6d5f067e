/*
 * Module-internal subclass of ClickHelper that adds no members of its own.
 */
package net.zaldedex.trtplayer.utils

import com.zaldedex.tabii.core.utils.ClickHelper

internal class MultipleEventHelper : ClickHelper()

/*
 * Declares the constant DEBOUNCE_TIME, a Long of 1000, visible within the module.
 */
package net.zaldedex.trtplayer.utils

internal const val DEBOUNCE_TIME = 1000L

/*
 * Implements CustomDrawable with no overrides, so every member keeps its default.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.ui.playerControl.CustomDrawable

class VodVideoViewCustomDrawable : CustomDrawable

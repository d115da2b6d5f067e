/*
 * Empty class with no members, in the player DRM response package.
 */
package com.zaldedex.tabii.data.remote.response.player.drm

class Widewine

package com.zaldedex.tabii.core.constants

/**
 * Image sizes measured by the first view of each kind, shared by all later views of that kind.
 * A flag turns true once its width and height are stored.
 */
object ViewOptions {
    var flagEpisode = false
    var episodeWidth = 0
    var episodeHeight = 0

    var flagAvatar = false
    var avatarWidth = 0
    var avatarHeight = 0

    var flagChannel = false
    var channelWidth = 0
    var channelHeight = 0

    var flagTrailer = false
    var trailerWidth = 0
    var trailerHeight = 0
}

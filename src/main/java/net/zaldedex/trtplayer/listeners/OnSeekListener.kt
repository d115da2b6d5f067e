/*
 * Three seek callbacks with empty defaults; override only those needed.
 */
package net.zaldedex.trtplayer.listeners

interface OnSeekListener {

    fun seekError(error : Boolean){

    }

    fun seekForward(seekTime: Long){

    }

    fun seekBackward(seekTime: Long){

    }
}

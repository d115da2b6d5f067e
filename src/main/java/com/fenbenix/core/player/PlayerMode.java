/*
 * The two modes a PlayerProvider stores and reports for the player.
 */
package com.fenbenix.core.player;

public enum PlayerMode {
    Default,
    Pip
}

/*
 * Declares an empty final class whose only member is a no-argument constructor.
 */
package net.zaldedex.trtplayer.playerImpl;

public final class TRTPlayerImpl$$ExternalSyntheticBackport0 {
    public TRTPlayerImpl$$ExternalSyntheticBackport0() {
    }
}

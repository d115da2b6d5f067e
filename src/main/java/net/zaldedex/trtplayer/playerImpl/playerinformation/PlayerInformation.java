/*
 * Describes a player by name, version and registered modules as strings.
 */
package net.zaldedex.trtplayer.playerImpl.playerinformation;

public interface PlayerInformation {

    String getName();
    String getVersion();
    String getRegisteredModules();

}

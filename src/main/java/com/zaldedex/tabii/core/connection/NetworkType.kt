/*
 * The transport kinds ConnectionManager records, chosen from a network's capabilities.
 */
package com.zaldedex.tabii.core.connection

enum class NetworkType {
    Wifi, Mobile, Vpn, Ethernet
}

/*
 * Wraps one nullable id, which Agreements holds as its communication permission.
 */
package com.zaldedex.tabii.data.requestdatamodel.register

data class CommunicationPermission(var id: String?)

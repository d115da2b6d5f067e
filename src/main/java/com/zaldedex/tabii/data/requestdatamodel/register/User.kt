/*
 * Register request user holding only a nullable, mutable id.
 */
package com.zaldedex.tabii.data.requestdatamodel.register

data class User(var id: String?)

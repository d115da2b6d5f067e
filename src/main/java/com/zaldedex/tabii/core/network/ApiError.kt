/*
 * Open holder of nullable error fields, where errorCode and errorStatusCode can be reassigned
 * after construction.
 */
package com.zaldedex.tabii.core.network

open class ApiError (
    var errorCode:String ?= null,
    val errorMessage : String ?= null,
    var errorStatusCode:Int ?= null
)

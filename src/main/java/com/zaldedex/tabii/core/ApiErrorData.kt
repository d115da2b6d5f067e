/*
 * Holds an optional, mutable error message that stays null until assigned.
 */
package com.zaldedex.tabii.core

data class ApiErrorData(
    var errorMessage: String? = null,
)

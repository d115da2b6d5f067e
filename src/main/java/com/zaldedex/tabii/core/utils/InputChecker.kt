/*
 * Validation helpers for sign-in and profile forms, each returning true when the input should be
 * rejected.
 */
package com.zaldedex.tabii.core.utils

import java.util.regex.Pattern

object InputChecker {

    /**
     * Requires a digit, a lowercase and an uppercase ASCII letter, no whitespace, no backtick, and
     * at least six characters.
     */
    val passwordREGEX =
        Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+\$)(?!.*`).{6,}\$")


    fun isInvalidEmail(emailStr: String?): Boolean {
        val matcher =
            Pattern.compile(
                "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}\$",
                Pattern.CASE_INSENSITIVE
            ).matcher(emailStr?.trim() ?: "")
        // Null input is matched as an empty string and so fails. The domain must end in 2–6
        // letters.
        return !matcher.find() || emailStr.isNullOrBlank()
    }

    fun isInvalidPasswordLogin(password: String?): Boolean {
        return !passwordREGEX.matcher(password ?: "").find()
    }

    fun isInvalidEmpty(text: String?): Boolean {
        return text.isNullOrBlank()
    }

    fun isInvalidName(name: String?): Boolean {
        return name.isNullOrBlank() || name.length > 100
    }

    fun isInvalidProfileName(name: String?): Boolean {
        // Null passes as valid; only names longer than 30 characters are rejected.
        return name != null && name.length > 30
    }
}

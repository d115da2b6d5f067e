/*
 * Checks InputChecker and the birth-date helpers on plain strings, without Robolectric. In the
 * list cases, the failing input is used as the assertion message.
 */
package com.zaldedex.tabii.ui

import com.zaldedex.tabii.core.extention.formatToBirthdate
import com.zaldedex.tabii.core.extention.getMaxBirthDate
import com.zaldedex.tabii.core.utils.InputChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** The checks the login, register, password and profile screens run on what the user types, and the birth-date picker's rules. */
class InputRulesTest {
    @Test fun anEmailNeedsAUserADomainAndATopLevelOfTwoToSixLetters() {
        // Plus signs and subdomains are accepted, and so are surrounding spaces in the next case.
        assertFalse(InputChecker.isInvalidEmail("jane.doe+tv@mail.example.com"))
        assertFalse(InputChecker.isInvalidEmail("  jane@example.com "))
        // Null, blank, a missing @ and a space inside are all rejected. A top level of one letter
        // (.c) or seven letters (.abcdefg) fails, and no top level at all fails too.
        listOf(null, " ", "jane@example", "jane@example.c", "jane@example.abcdefg", "jane.example.com", "jane@exa mple.com")
            .forEach { assertTrue(it.toString(), InputChecker.isInvalidEmail(it)) }
    }

    @Test fun aLoginPasswordNeedsSixCharactersWithADigitALowerAndAnUpperCaseLetter() {
        assertFalse(InputChecker.isInvalidPasswordLogin("Abc123"))
        // Each case breaks one rule: no upper case, no lower case, no digit, only five characters,
        // a space, or a backtick.
        listOf("abc123", "ABC123", "Abcdef", "Ab123", "Abc 123", "Abc12`3")
            .forEach { assertTrue(it, InputChecker.isInvalidPasswordLogin(it)) }
    }

    @Test fun namesAreRequiredAndLimitedProfileNamesToThirty() {
        assertTrue(InputChecker.isInvalidName("   "))
        // Ordinary names allow up to 100 characters and profile names up to 30; a blank value is
        // invalid for both.
        assertFalse(InputChecker.isInvalidName("a".repeat(100)))
        assertTrue(InputChecker.isInvalidName("a".repeat(101)))
        assertFalse(InputChecker.isInvalidProfileName("a".repeat(30)))
        assertTrue(InputChecker.isInvalidProfileName("a".repeat(31)))
        assertTrue(InputChecker.isInvalidEmpty(" "))
    }

    @Test fun theBirthDateIsShownDayFirstAndMustBeEighteenYearsAgo() {
        // Converts year-month-day into day/month/year.
        assertEquals("07/03/1990", "1990-03-07".formatToBirthdate())
        val latest = Calendar.getInstance().apply { timeInMillis = getMaxBirthDate() }
        // Only the year is compared: the latest allowed birth date falls in the year 18 years
        // before now.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, latest.get(Calendar.YEAR))
    }
}

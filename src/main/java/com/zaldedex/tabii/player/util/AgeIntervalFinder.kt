/*
 * Maps a viewer's age to the AgeInterval label placed in the ad request.
 */
package com.zaldedex.tabii.player.util

object AgeIntervalFinder {

    /**
     * Ranges are inclusive; for example, 30 gives "25-34" and 64 gives "55-64". A null age, or any
     * age outside 18..64, falls to the else branch and returns "65".
     */
    fun getAgeInterval(age: Int?): String {
        val ageInterval =
            when (age) {
                in 18..24 -> {
                    AgeInterval.FIRST_INTERVAL.ageInterval
                }

                in 25..34 -> {
                    AgeInterval.SECOND_INTERVAL.ageInterval
                }

                in 35..44 -> {
                    AgeInterval.THIRD_INTERVAL.ageInterval
                }

                in 45..54 -> {
                    AgeInterval.FOURTH_INTERVAL.ageInterval
                }

                in 55..64 -> {
                    AgeInterval.FIFTH_INTERVAL.ageInterval
                }

                else -> {
                    AgeInterval.LAST.ageInterval
                }
            }
        return ageInterval
    }
}

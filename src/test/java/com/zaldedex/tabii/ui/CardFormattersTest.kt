/*
 * Checks display helpers with fixed inputs, running under Robolectric so the context-based
 * formatters can read their string resources. Each test compares the exact output, including the
 * empty or null result for inputs the helpers do not support.
 */
package com.zaldedex.tabii.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.tabii.core.extention.calculateProgress
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.extention.isTimeFeature
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.ui.utils.extension.getCardWidth
import com.zaldedex.tabii.ui.utils.extension.getImageResource
import com.zaldedex.tabii.ui.utils.extension.getLanguageDisplayName
import com.zaldedex.tabii.ui.utils.extension.getVerticalGridHeight
import com.zaldedex.tabii.ui.utils.extension.indexesOf
import com.zaldedex.tabii.ui.utils.extension.secondsToHoursMinutes
import com.zaldedex.tabii.ui.utils.extension.secondsToMinutes
import com.zaldedex.tabii.uicomponent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What cards, banners and rows show: durations, language names, age-rating icons, search highlights, grid sizes and live programme timing. */
@RunWith(RobolectricTestRunner::class)
class CardFormattersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * 3725 s is 1 h 2 min 5 s, and the 5 s is dropped. 150 s has no hours part and 3600 s has no
     * minutes part. secondsToMinutes turns 125_000 into 02:05, which is 125 s, so its input is
     * counted in milliseconds.
     */
    @Test fun durationsDropLeftoverSecondsAndEmptyParts() {
        assertEquals("1 hr 2 min", context.secondsToHoursMinutes(3725))
        assertEquals("2 min", context.secondsToHoursMinutes(150))
        assertEquals("1 hr", context.secondsToHoursMinutes(3600))
        assertEquals("02:05", 125_000L.secondsToMinutes())
    }

    @Test fun aProfileLanguageIsShownByItsOwnName() {
        // TR in upper case still resolves to Türkçe. An unsupported code such as de gives an empty
        // string, not null.
        assertEquals("Türkçe", DataProfile(language = "TR").getLanguageDisplayName())
        assertEquals("", DataProfile(language = "de").getLanguageDisplayName())
    }

    @Test fun ageRatingsPickTheirIcon() {
        assertEquals(R.drawable.ic_parental_rating_all_guidance, "general".getImageResource())
        assertEquals(R.drawable.ic_parental_rating_13, "13+".getImageResource())
        // A rating with no icon, such as 21+, gives null rather than a fallback icon.
        assertNull("21+".getImageResource())
    }

    @Test fun searchHighlightsEveryMatchIgnoringCase() {
        // Harbour at index 4 and harbour at index 12 both match "har", so matching ignores case. A
        // null receiver gives an empty list.
        assertEquals(listOf(4, 12), "The Harbour harbour".indexesOf("har"))
        assertEquals(emptyList<Int>(), null.indexesOf("har"))
    }

    @Test fun gridCardsShareTheWidthAndRowsRoundUp() {
        // 1000 px minus the two 20 px gaps between three cards leaves 960, so each card is 320
        // wide.
        assertEquals(320, 3.getCardWidth(1000, 20))
        // Each row counts as 90 plus 10 spacing. 7 items in 3 columns need 3 rows, and 6 items
        // need 2.
        assertEquals(3 * (90 + 10), 160f.getVerticalGridHeight(7, 3, 10))
        assertEquals(2 * (90 + 10), 160f.getVerticalGridHeight(6, 3, 10))
    }

    @Test fun aProgrammeIsLiveBetweenItsTimesAndProgressIsTheElapsedShare() {
        val start = "2024-05-01T10:00:00+00:00"
        val end = "2024-05-01T12:00:00+00:00"
        assertTrue(isTimeBetween("2024-05-01T10:30:00+00:00", start, end))
        assertFalse(isTimeBetween("2024-05-01T12:30:00+00:00", start, end))
        // A window whose end time of day comes before its start, 23:00 to 01:00, still contains
        // 00:30.
        assertTrue(isTimeBetween("2024-05-02T00:30:00+00:00", "2024-05-01T23:00:00+00:00", "2024-05-01T01:00:00+00:00"))
        // 30 minutes elapsed of a 120-minute programme is 25 percent.
        assertEquals(25, calculateProgress(start, end, "2024-05-01T10:30:00+00:00"))
        assertTrue(isTimeFeature("2024-05-01T09:00:00+00:00", start))
        assertFalse(isTimeFeature("2024-05-01T10:30:00+00:00", start))
    }

    /**
     * Twelve items over a limit of 10 get See all. Exactly 10 do not, and banner rows never do.
     */
    @Test fun rowsWithMoreThanTheirLimitGetSeeAll() {
        val contents = List(12) { Content(id = "$it") }
        assertTrue(PageRowItem(contents, rowType = "show").hasMobileSeeAllRow(10))
        assertFalse(PageRowItem(contents.take(10), rowType = "show").hasMobileSeeAllRow(10))
        assertFalse(PageRowItem(contents, rowType = "banner").hasMobileSeeAllRow(10))
    }
}

package com.fenbenix.core

import com.fenbenix.core.data.FenbenixAd
import com.fenbenix.core.data.FenbenixAdModel
import com.fenbenix.core.events.FenbenixAdEventModel
import com.fenbenix.core.events.FenbenixEventPipeline
import com.fenbenix.core.events.IFenbenixEventListener
import java.util.Observable
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Server-side ad breaks of a live stream: the playlist's date-range tags, as the Media3 adapter hands them to the ad manager. */
@RunWith(RobolectricTestRunner::class)
class FenbenixAdManagerTest {
    @Test fun aDateRangeTagIsAnnouncedOnceAsAnAdBreakFromItsStartForItsOwnDuration() {
        val pipeline = FenbenixEventPipeline()
        val received = mutableListOf<FenbenixAdModel>()
        pipeline.addGlobalEvents(object : IFenbenixEventListener {
            override fun onFenbenixAdReceived(event: FenbenixAdEventModel) { received += event.ad }
            override fun update(o: Observable?, arg: Any?) {}
        })
        val manager = FenbenixAdManager(pipeline, {}, Config.Builder().setUserAgent("ua").build(), "ads.example", null)
        val tag = "#EXT-X-DATERANGE:ID=\"a1\",CLASS=\"fenbenix\",START-DATE=\"2024-01-01T13:00:00.250+03:00\",DURATION=30.0,X-DAION-SID=\"s1\",X-DAION-DUR=\"29500\""

        // the adapter hands over every date-range tag of the playlist on each refresh
        manager.onDateMeta(tag)
        manager.onDateMeta(tag)

        val ad = received.single()
        assertEquals("s1", ad.sessionId)
        assertEquals(1704103200250L, ad.startEpoch)
        assertEquals(29500, ad.duration)
        assertEquals("fenbenix", ad.type)
    }

    /** A tap within a queued ad before the time poll has reached it still returns the ad's click URL. */
    @Test fun aClickWithinAQueuedAdBeforeAnyTimeTickReturnsItsClickUrl() {
        val pipeline = FenbenixEventPipeline()
        val manager = FenbenixAdManager(pipeline, {}, Config.Builder().setUserAgent("ua").build(), "ads.example", null)
        val ad = FenbenixAd(pipeline, "s1", 1_000_000L, 1_000_000L, 30_000, "fenbenix")
        ad.parse(JSONObject("""{"clickUrl":["https://ads.example/landing"]}"""), "ua")
        manager.fenbenixAdReceived(ad)

        assertEquals("https://ads.example/landing", manager.onClick(1_010_000L))
    }

    /** Resolved events with an empty click-through list keep the click URL given under the click URL key. */
    @Test fun anEmptyClickThroughListKeepsTheClickUrl() {
        val ad = FenbenixAd(FenbenixEventPipeline(), "s1", 1_000_000L, 1_000_000L, 30_000, "fenbenix")
        ad.parse(JSONObject("""{"clickUrl":["https://ads.example/landing"],"clickThrough":[]}"""), "ua")

        assertEquals("https://ads.example/landing", ad.clicked(1_010_000L))
    }
}

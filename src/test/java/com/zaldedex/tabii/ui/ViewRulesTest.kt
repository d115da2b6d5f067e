/*
 * Drives shared UI pieces under Robolectric and a Compose test rule, and checks each rule by an
 * effect it leaves behind. The effects are tap counts on a plain View, the checked states of the
 * maturity stepper's five steps, Robolectric's count of shown toasts, and the labels the Compose
 * buttons add to a shared list. Timed tests move the main looper clock with pass. The Compose
 * tests move the Compose clock or wait for idle before they assert.
 */
package com.zaldedex.tabii.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.tabii.ui.component.MaturityLevel
import com.zaldedex.tabii.ui.component.MaturityStepperView
import com.zaldedex.tabii.ui.component.compose.TRTAdvancedButton
import com.zaldedex.tabii.ui.component.compose.TRTDetailPlayButton
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Rules of the shared views: taps are debounced, the maturity stepper checks every lower step, a repeated toast is dropped,
 * and a Compose button runs only the gesture done, when enabled, with its latest callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class ViewRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule val compose = createComposeRule()
    /**
     * Holds the labels that the Compose buttons' callbacks add; JUnit 4 builds a new instance for
     * each test, so every test starts with this list empty.
     */
    private val clicks = mutableListOf<String>()

    /**
     * Moves the Robolectric main looper's clock on by millis and runs every task that falls due in
     * that span, so the timed tests set the gap between taps exactly.
     */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test fun aTapWithinTheDebounceTimeOfTheLastOneIsDropped() {
        // This local counter shadows the class's clicks list inside this test only.
        var clicks = 0
        val view = View(context).apply { clickWithDebounce { clicks++ } }
        pass(1000)
        view.performClick()
        // Taps land at 1000 ms, 1599 ms and 1600 ms. The tap 599 ms after the first is dropped and
        // the one at 1600 ms counts. That puts the window at 600 ms, measured from the last
        // counted tap and not from the dropped one, which came only 1 ms earlier.
        pass(599)
        view.performClick()
        assertEquals(1, clicks)
        pass(1)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test fun pickingAMaturityLevelChecksItAndEveryLowerStep() {
        val picked = mutableListOf<MaturityLevel>()
        val kids = mutableStateOf(false)
        val stepper = MaturityStepperView(context, kids, MaturityLevel.MATURITY_EIGHTEEN) { picked += it }
        val steps = stepper.binding!!.run { listOf(generalAudience, maturitySeven, maturityThirteen, maturitySixteen, maturityEighteen) }
        pass(1000)
        // Steps run from general audience up to 18+, so tapping index 2 (13+) must check indices 0
        // to 2 and pass MATURITY_THIRTEEN to the callback exactly once.
        steps[2].performClick()
        assertEquals(listOf(true, true, true, false, false), steps.map { it.isChecked })
        assertEquals(listOf(MaturityLevel.MATURITY_THIRTEEN), picked)
        // With the kids state true, setting MATURITY_SEVEN checks that step alone and leaves
        // general audience unchecked, unlike the cumulative checking above.
        kids.value = true
        stepper.setMaturityLevel(MaturityLevel.MATURITY_SEVEN)
        assertEquals(listOf(false, true, false, false, false), steps.map { it.isChecked })
    }

    @Test fun theSameToastWithinThreeSecondsIsShownOnce() {
        context.TRTCustomToast("Saved", type = ToastTypes.SUCCESS)
        context.TRTCustomToast("Saved", type = ToastTypes.SUCCESS)
        context.TRTCustomToast("Not saved", type = ToastTypes.FAIL)
        // Of the three calls, two match in text and type; a count of 2 means the repeat was
        // dropped while the differing toast was still shown.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test fun aLongPressOnTheAdvancedButtonIsNoClick() {
        compose.setContent { TRTAdvancedButton("Go", onClick = { clicks += "click" }, onLongClick = { clicks += "long" }) }
        // A long press must run onLongClick alone; if a click also fired, the list would hold a
        // "click" entry as well.
        compose.onNodeWithText("Go").performTouchInput { longClick() }
        compose.waitForIdle()
        assertEquals(listOf("long"), clicks)
    }

    @Test fun aDisabledAdvancedButtonRunsNothingWhenTapped() {
        compose.setContent { TRTAdvancedButton("Go", onClick = { clicks += "click" }, enabled = false) }
        compose.onNodeWithText("Go").performClick()
        compose.waitForIdle()
        assertEquals(emptyList<String>(), clicks)
    }

    @Test fun theAdvancedButtonRunsTheOnClickOfItsLatestComposition() {
        val step = mutableStateOf(1)
        // seen is read inside the content lambda, so changing step recomposes it and hands the
        // button a new onClick that captures the new value.
        compose.setContent { val seen = step.value; TRTAdvancedButton("Go", onClick = { clicks += "click $seen" }) }
        compose.onNodeWithText("Go").performClick()
        compose.mainClock.advanceTimeBy(1000)
        step.value = 2
        // The tap after recomposition must log "click 2"; a button that kept its first onClick
        // would log "click 1" again.
        compose.onNodeWithText("Go").performClick()
        compose.waitForIdle()
        assertEquals(listOf("click 1", "click 2"), clicks)
    }

    @Test fun theDetailPlayButtonRunsTheOnClickOfItsLatestComposition() {
        val step = mutableStateOf(1)
        // Same check as the test above, for the detail play button, which is found by its "Play"
        // content description.
        compose.setContent { val seen = step.value; TRTDetailPlayButton("Play", { clicks += "play $seen" }, false, modifier = Modifier) }
        compose.onNodeWithContentDescription("Play").performClick()
        compose.mainClock.advanceTimeBy(1000)
        step.value = 2
        compose.onNodeWithContentDescription("Play").performClick()
        compose.waitForIdle()
        assertEquals(listOf("play 1", "play 2"), clicks)
    }
}

/*
 * Checks that ButtonStart's countdown text stops updating once the button leaves TIMER, and that a
 * timer too short to run leaves the button in REGULAR.
 */
package com.ixvaren.medication.reminder.components

import com.ixvaren.medication.reminder.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonStartTest {
    @Test
    fun startButtonStopsItsCountdownWhenItLeavesTheTimerState() {
        val button = ButtonStart(RuntimeEnvironment.getApplication(), null)
        button.setState(ButtonState.TIMER, 60_000)
        // After 1.1 s a 60 s countdown shows text. After switching to REGULAR and waiting 2.1 s,
        // the text stays empty.
        AppStart.settle(1100)
        assertNotEquals("", button.availableTime())
        button.setState(ButtonState.REGULAR)
        AppStart.settle(2100)
        assertEquals("", button.availableTime())

        // A 500 ms timer leaves the state at REGULAR as soon as it is set.
        button.setState(ButtonState.TIMER, 500)
        assertEquals(ButtonState.REGULAR, button.state())
    }
}

package com.velrevex.tallatro.feature.vision_test.ui.activity

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/** Job 9: a guest's empty screening history offers a screening, which opens the test's instructions. */
@RunWith(RobolectricTestRunner::class)
class VisionTestJobTest {
    @Test
    fun anEmptyHistoryLeadsToTheInstructions() {
        val walk = Walk()
        val history = walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity")
        assertTrue(history, history.startsWith("VisionScreeningHistoryActivity") && history.contains("Take one now caps"))
        val screen = walk.step("click:Take one now caps")
        assertNotNull(screen)
        assertTrue(screen, screen!!.startsWith("VisionTestInstructionsActivity") && screen.contains("Microphone"))
    }
}

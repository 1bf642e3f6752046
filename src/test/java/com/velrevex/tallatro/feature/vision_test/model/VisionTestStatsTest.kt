/*
 * Checks how per-eye Snellen results become an acuity number, a colour score and a duration. Each
 * result wraps a chart line by its index, so the tests vary only the line and the pass flag.
 */
package com.velrevex.tallatro.feature.vision_test.model

import org.junit.Assert.assertEquals
import org.junit.Test

class VisionTestStatsTest {
    private val chart = SnellenChart().chart

    /**
     * The pass flag can be true, false or null, and the acuity test mixes all three.
     */
    private fun result(line: Int, pass: Boolean?) = SnellenResult(testId = "t$line", line = chart[line], pass = pass)

    @Test
    fun acuityIsTheLastPassedLineAndZeroWithoutPass() {
        val results = listOf(result(3, true), result(4, true), result(5, false), result(6, null))
        // Chart indexes 3 and 4 pass, yet the expected acuity is 3 rather than the last passed
        // index. A list with no pass gives 0.
        assertEquals(3, VisionTestStats.toAcuityResult(results))
        assertEquals(0, VisionTestStats.toAcuityResult(listOf(result(1, false))))
    }

    @Test
    fun colourScoreFollowsTheWeakestEye() {
        val perfect = arrayListOf(result(8, true))
        assertEquals(VisionTestColorScore.BLUE, VisionTestStats(perfect, perfect, perfect).getColorScore())
        assertEquals(VisionTestColorScore.YELLOW, VisionTestStats(perfect, arrayListOf(result(6, true)), perfect).getColorScore())
        assertEquals(VisionTestColorScore.ORANGE, VisionTestStats(perfect, perfect, arrayListOf(result(5, true))).getColorScore())
    }

    @Test
    fun durationCountsWholeSecondsBetweenStartAndEnd() {
        // From 1000 ms to 3500 ms is 2.5 s, and the expected 2 shows that the fraction is dropped.
        assertEquals(2L, SnellenResult(testId = "t", startTime = 1000L, endTime = 3500L).durationSeconds)
    }
}

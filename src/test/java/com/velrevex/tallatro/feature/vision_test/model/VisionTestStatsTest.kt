package com.velrevex.tallatro.feature.vision_test.model

import org.junit.Assert.assertEquals
import org.junit.Test

class VisionTestStatsTest {
    private val chart = SnellenChart().chart

    private fun result(line: Int, pass: Boolean?) = SnellenResult(testId = "t$line", line = chart[line], pass = pass)

    @Test
    fun acuityIsTheLastPassedLine() {
        val results = listOf(result(5, true), result(6, true), result(7, false), result(7, null))
        assertEquals(5, VisionTestStats.toAcuityResult(results))
        assertEquals(0, VisionTestStats.toAcuityResult(listOf(result(1, false))))
    }

    @Test
    fun colorScoreFollowsTheWeakestEye() {
        val all2020 = VisionTestStats(
            arrayListOf(result(8, true)), arrayListOf(result(8, true)), arrayListOf(result(8, true)),
        )
        assertEquals(VisionTestColorScore.BLUE, all2020.getColorScore())
        val oneEyeBelow2020 = VisionTestStats(
            arrayListOf(result(8, true)), arrayListOf(result(7, true)), arrayListOf(result(8, true)),
        )
        assertEquals(VisionTestColorScore.YELLOW, oneEyeBelow2020.getColorScore())
        val noPass = VisionTestStats(arrayListOf(result(8, true)), arrayListOf(result(1, false)), arrayListOf(result(8, true)))
        assertEquals(VisionTestColorScore.ORANGE, noPass.getColorScore())
    }
}

/*
 * Checks how one eye's Snellen results become the stored screening record's step list and its
 * acuity strings.
 */
package com.velrevex.tallatro.model.patient

import com.velrevex.tallatro.feature.vision_test.model.SnellenChart
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import org.junit.Assert.assertEquals
import org.junit.Test

class AcuityScreeningResultTest {
    @Test
    fun stepsKeepTheirIndexSkippingResultsWithoutLine() {
        val chart = SnellenChart().chart
        val left = arrayListOf(
            SnellenResult("a", letter = "C", line = chart[2], pass = true),
            SnellenResult("b", letter = "K", line = null, pass = false),
            SnellenResult("c", letter = null, line = chart[3], pass = null),
        )
        // Only the left eye has results, so the right eye's acuity comes out as "0".
        val record = AcuityScreeningResult.toAcuityScreeningResult("ecp", "p", VisionTestStats(leftEyeResult = left), "1/2/26")

        // The entry without a line is skipped, while the two kept entries carry their original
        // list indexes 0 and 2. The missing letter is stored as an empty string.
        assertEquals(listOf(LeftEyeResult(1, 1, 0, "C"), LeftEyeResult(2, 0, 2, "")), record.leftEyeResults)
        assertEquals("1", record.leftEyeAcuityResult)
        assertEquals("0", record.rightEyeAcuityResult)
    }
}

/*
 * Holds the Snellen results recorded for the left eye, the right eye and both eyes, and turns them
 * into an acuity per list and a color score. Each acuity comes from the list's last passing entry.
 * The score takes the lowest of the three acuities and compares it with the acuities of two chart
 * lines.
 */
package com.velrevex.tallatro.feature.vision_test.model

data class VisionTestStats(
    var leftEyeResult: ArrayList<SnellenResult> = arrayListOf(),
    var rightEyeResult: ArrayList<SnellenResult> = arrayListOf(),
    var bothEyeResult: ArrayList<SnellenResult> = arrayListOf(),
) {
    fun getLeftEyeAcuityResult(): Int = toAcuityResult(leftEyeResult)

    fun getRightEyeAcuityResult(): Int = toAcuityResult(rightEyeResult)

    fun getBothEyeAcuityResult(): Int = toAcuityResult(bothEyeResult)

    fun getColorScore(): VisionTestColorScore = colorScore(this)

    companion object {
        // Acuity of the last line that was passed, 0 if none was passed.
        fun toAcuityResult(snellenResults: List<SnellenResult>): Int {
            return snellenResults.lastOrNull { it.pass == true }?.line?.lineAcuity ?: 0
        }

        fun colorScore(
            visionTestStats: VisionTestStats,
            snellenLine2020: SnellenLine? = SnellenChart().chart[8],
            snellenLine2040: SnellenLine? = SnellenChart().chart[5]
        ): VisionTestColorScore {

            // The weakest of all results decides the score.
            val lowestScore = minOf(
                toAcuityResult(visionTestStats.leftEyeResult),
                toAcuityResult(visionTestStats.rightEyeResult),
                toAcuityResult(visionTestStats.bothEyeResult)
            )

            return when {
                // ORANGE is checked before BLUE. With the fallbacks 4 and 8, a lowest of 0 (an eye
                // with no passed line) or 4 gives ORANGE, 8 gives BLUE, and 6 or 9 gives YELLOW.
                lowestScore <= (snellenLine2040?.lineAcuity ?: 4) -> VisionTestColorScore.ORANGE
                lowestScore == (snellenLine2020?.lineAcuity ?: 8) -> VisionTestColorScore.BLUE
                else -> VisionTestColorScore.YELLOW
            }
        }
    }
}

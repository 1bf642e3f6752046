/*
 * Left, right and both-eye acuity results with colour score and stats, all mutable.
 */
package com.velrevex.tallatro.feature.vision_test.model

data class VisionTestResults(
    var leftEyeAcuityResult: Int,
    var rightEyeAcuityResult: Int,
    var bothEyeAcuityResult: Int,
    var colorScore: VisionTestColorScore,
    var visionTestStats: VisionTestStats
)

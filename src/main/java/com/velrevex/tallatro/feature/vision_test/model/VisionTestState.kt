/*
 * Holds the latest face readings, Snellen result, instruction and stats; only lastInstruction must
 * be non-null.
 */
package com.velrevex.tallatro.feature.vision_test.model

import testinstruction.FaceCompute
import testinstruction.TestInstruction

data class VisionTestState(
    val lastFace: FaceCompute?,
    val lastFaceMissing: FaceCompute?,
    val lastSnellenTest: SnellenResult?,
    val lastInstruction: TestInstruction,
    val visionTestStats: VisionTestStats?
)

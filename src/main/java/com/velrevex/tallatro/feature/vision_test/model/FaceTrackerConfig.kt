package com.velrevex.tallatro.feature.vision_test.model

/**
 * model representing the face tracker config
 */
data class FaceTrackerConfig(
    val faceMissingWaitMilli: Long = 2000,
    val faceDistSpikeThresholdMM: Float = 610f,
)

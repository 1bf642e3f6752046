/*
 * Holds one vision test run's settings; every field has a default, so callers override only what
 * differs.
 */
package com.velrevex.tallatro.feature.vision_test.model

data class TestConfig(
    val precheckDistanceRequiredFt: Int = 10,
    val testEyeStartState: TestState = TestState.LeftEyeStarting,
    val snellenChart: SnellenChart = SnellenChart(),
    val snellenChartLineStart: Int = 1,
    val snellenChartLineLast: Int = 8,
    val letterResultOverride: Boolean? = null,
    val showLetterDelay: Long = 1700,
    val resultFeedbackSound: Boolean = false
)

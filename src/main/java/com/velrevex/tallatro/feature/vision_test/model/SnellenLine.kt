package com.velrevex.tallatro.feature.vision_test.model

/**
 * In the chart, lineAcuity is always line minus 1, so it counts the lines from zero.
 */
data class SnellenLine(
    val line: Int,                  // line number, 1-8
    val needsToPassCount: Int,      // aka required correct
    val failMaxCeiling: Int,        // aka max allowed fail
    val letterSizeInches: Float,    // size of letter in inches
    val letterSizeDp: Int,          // size of letter in dp
    val lineAcuity: Int,            // index of the acuity
    val acuity: Double,             // decimal acuity (1.0 is 20/20)
    val acuityLabel: String,        // 20/x label
)

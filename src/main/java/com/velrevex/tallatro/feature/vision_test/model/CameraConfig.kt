/*
 * Requested camera settings, defaulting to diagnostics off, 30 fps and a 1024x1024 preview.
 */
package com.velrevex.tallatro.feature.vision_test.model

import android.graphics.Point

data class CameraConfig(
    val diagsEnabled: Boolean = false,
    val fpsRequested: Float = 30f,
    val previewSizeRequested: Point = Point(1024, 1024),
)

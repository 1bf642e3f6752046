/*
 * Describes one camera by id, facing, focal length and sensor size, with a frame rate that
 * defaults to 30.
 */
package com.velrevex.tallatro.feature.vision_test.model

import android.util.SizeF

data class CameraCharacteristics(
    val cameraId: String,
    val cameraFacing: Int,
    val focalLengthNoZoomMilli: Float,
    val sensorSizeMilli: SizeF,
    val framesPerSecond: Float = 30f,
) {
    /**
     * The text form leaves out cameraFacing and framesPerSecond.
     */
    override fun toString(): String {
        return "cameraId=$cameraId, focalLengthNoZoomMilli=$focalLengthNoZoomMilli, sensorSizeMilli=$sensorSizeMilli"
    }
}

package testinstruction

import com.google.android.gms.internal.measurement.f2_2

/**
 * faceDistMM is nullable, so an event may carry no distance reading.
 */
data class FaceCompute(val faceEvent: DistanceStatus, val faceId: Int, val faceDistMM: Float?, val whenMilli: Long) : f2_2() {
    /** faceDistMM under the name the test screen's collector reads it by. */
    val distanceMm: Float? get() = faceDistMM

    /** A lost face is out of frame (the collector's compiled switch, StateSwitchMappings' second table, tests this event). */
    val facePosition: FacePosition get() = if (faceEvent == DistanceStatus.Missing) FacePosition.OutOfFrame else FacePosition.InFrame
}

package testinstruction

import com.google.android.gms.internal.measurement.f2_2

/**
 * faceDistMM is nullable, so an event may carry no distance reading.
 */
data class FaceCompute(val faceEvent: DistanceStatus, val faceId: Int, val faceDistMM: Float?, val whenMilli: Long) : f2_2()

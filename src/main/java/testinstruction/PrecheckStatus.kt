package testinstruction

import com.google.android.gms.internal.measurement.f2_2

/**
 * View state of the Precheck screen's instructions.
 */
data class PrecheckStatus(
        val messageRes: Int? = null,
        val hintRes: Int? = null,
        val distanceText: String? = null,
        val progress: Float = 0f,
) : f2_2() {
    /** The message shown in place of the distance. */
    val distanceLabelRes: Int? = messageRes
}

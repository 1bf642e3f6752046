package testinstruction

import com.google.android.gms.internal.measurement.f2_2

/**
 * View state of the Precheck screen's instructions.
 */
data class PrecheckStatus(
        val primaryMessageResId: Int? = null,
        val secondaryMessageResId: Int? = null,
        val distance: String? = null,
        val distanceProgress: Float = 0f,
) : f2_2()

/*
 * Maximum supply per eye; each side defaults to 12 when omitted.
 */
package com.velrevex.tallatro.model.store

data class PackGroupMaxSupply(
    val leftEye: Int = TALLATRO_MAX_SUPPLY_EYE_DEFAULT,
    val rightEye: Int = TALLATRO_MAX_SUPPLY_EYE_DEFAULT,
) {
    companion object {
        const val TALLATRO_MAX_SUPPLY_EYE_DEFAULT: Int = 12
    }
}

/*
 * Holds one cart item's lens measurements as strings and joins them into a pipe-separated key.
 */
package com.velrevex.tallatro.model.network.model

data class LensParameters(
    val baseCurve: String,
    val lensPower: String,
    val diameter: String,
    val axis: String?,
    val lensColor: String?,
    val cylinder: String?,
    val addPower: String?,
    val monovision: String?
) {
    companion object {
        fun toLensParametersHash(lp: LensParameters): String {
            // lensColor is left out of the key. Null fields turn into the text "null", for example
            // "8.6|14.2|-1.25|null|null|null|null".
            return lp.baseCurve + "|" + lp.diameter + "|" + lp.lensPower + "|" + lp.axis + "|" + lp.cylinder + "|" + lp.addPower + "|" + lp.monovision
        }
    }
}

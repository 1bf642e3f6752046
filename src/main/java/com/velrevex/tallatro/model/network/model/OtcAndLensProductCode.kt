/*
 * Holds one pairing of an OTC product code string with a lens product code string.
 */
package com.velrevex.tallatro.model.network.model

data class OtcAndLensProductCode(
    val otcProductCode: String,
    val lensProductCode: String
)

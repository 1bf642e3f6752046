package com.velrevex.tallatro.model.network.model

/**
 * Holds lens parameters for one row and eye; no values are checked here.
 */
data class Rx(
    val row: Int,
    val eye: String,
    //  the pack id for this specific lens
    val packGroupId: String,
    val lensParameters: LensParameters
)

/*
 * Carries four boolean blocker flags and optional max-supply details, and is held as the nullable
 * blockers of OrderLinkResponse.
 */
package com.velrevex.tallatro.model.network.model

data class OrderBlockers(
    val ecpIsOffboarded: Boolean,
    val ecpIsHardHoldOrPending: Boolean,
    val ecpIsNotAbleToOrder: Boolean,
    val cancelledOrderOrNotFromCurrentEcp: Boolean,
    val maxSupplyDetails: List<MaxSupplyDetail>?
)

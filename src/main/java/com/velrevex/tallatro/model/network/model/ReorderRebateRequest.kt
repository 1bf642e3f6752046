/*
 * Carries one flag, applyUpsellIfEligible, which is true unless the caller passes false.
 */
package com.velrevex.tallatro.model.network.model

data class ReorderRebateRequest(
    val applyUpsellIfEligible: Boolean = true
)

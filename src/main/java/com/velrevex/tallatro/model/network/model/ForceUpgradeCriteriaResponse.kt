/*
 * Carries a version and a message returned for a forced-upgrade check.
 */
package com.velrevex.tallatro.model.network.model

data class ForceUpgradeCriteriaResponse(
    val version: String,
    val message: String
)

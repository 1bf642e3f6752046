/*
 * Describes a feature flag and decides whether a control type switches it on.
 */
package com.velrevex.tallatro.model.network.model

data class FeatureFlag(
    val controlType: String,
    val type: String
){
    companion object {
        /**
         * Static helper that reads only its argument, not an instance; the match ignores case, so
         * "allowlisted" counts as enabled and any other value does not.
         */
        fun isFeatureEnabled(controlType: String): Boolean = controlType.uppercase().equals("ALLOWLISTED")
    }
}

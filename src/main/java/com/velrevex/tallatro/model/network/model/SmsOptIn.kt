/*
 * Holds informational and promotional text-message consent states as plain strings.
 */
package com.velrevex.tallatro.model.network.model

data class SmsOptIn(
    val informationalTextState: String,
    val promotionalTextState: String
) {
    companion object {
        /**
         * Builds a state string: true gives OPT_IN and false gives OPT_OUT.
         */
        fun toOptInString(optIn: Boolean) = if (optIn) "OPT_IN" else "OPT_OUT"
    }
}

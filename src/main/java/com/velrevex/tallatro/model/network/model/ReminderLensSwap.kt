/*
 * Holds whether a lens swap reminder is active and its frequency text.
 */
package com.velrevex.tallatro.model.network.model

data class ReminderLensSwap(
    val active: Boolean,
    val frequency: String
)

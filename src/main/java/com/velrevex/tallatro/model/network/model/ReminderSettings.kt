/*
 * Wraps an optional lens swap reminder, which may be null.
 */
package com.velrevex.tallatro.model.network.model

data class ReminderSettings(
    val lensSwapReminder: ReminderLensSwap?
)

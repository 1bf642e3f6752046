/*
 * Mutable pair of an application session id and a notification count.
 */
package com.velrevex.tallatro.model.store

data class P7ReminderNotifierStatus(
    var applicationSessionId: String = "",
    var timesNotified: Int,
)

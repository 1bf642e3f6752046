/*
 * Counts how often an update notice was shown, per session and starting version.
 */
package com.velrevex.tallatro.model.app

data class AppUpdateNotifierStats(
    var applicationSessionId: String,
    var fromVersionLong: String,
    var timesNotified: Int,
)

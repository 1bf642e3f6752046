/*
 * Counts how often the notifier has run for one version string. A missing record or a different
 * version starts a new count at 1; otherwise the count goes up by one. The result is stored as
 * JSON.
 */
package app.auth

import com.velrevex.tallatro.model.app.AppUpdateNotifierStats

internal class AppUpdateNotifierJob(private val stats: AppUpdateNotifierStats?, private val appApi: AppApiImpl) {
  public suspend fun run() {
    var _stats = stats
    // Without a stored device ID nothing is created or written.
    val devId = appApi.dataStore.getValue(AppPreferences.deviceIdKey) as String?
    if (devId != null) {
      if (_stats == null) _stats = AppUpdateNotifierStats(devId, "v2.2.0 (101) release", 1)
      else if ("v2.2.0 (101) release" == _stats.fromVersionLong) _stats.timesNotified++
      else _stats = AppUpdateNotifierStats(devId, "v2.2.0 (101) release", 1)
      appApi.dataStore.putValue(AppPreferences.startupKey, appApi.json.toJson(_stats))
    }
  }
}

/*
 * Stores the string "true" under the push rationale preference key.
 */
package app.auth

internal class SetFlagTrueJob(private val appApi: AppApiImpl) {
  public suspend fun run() {
    appApi.dataStore.putValue(AppPreferences.pushRationaleKey, "true")
  }
}

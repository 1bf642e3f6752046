/*
 * Reads the value stored under the push rationale key and, if present, sends it with the user ID
 * through the request runner. Success launches session setup on the app scope. A failed call or
 * any exception is only logged and never thrown.
 */
package app.auth

import analytics.ErrorLog
import app.auth2.classNameOf
import app.api.ApiRequestRunner
import com.velrevex.tallatro.model.network.model.PushTokenRequest
import kotlinx.coroutines.launch

internal class UnregisterPushTokenJob(private val appApi: AppApiImpl, private val userId: String) {
  public suspend fun run() {
    try {
      val _devId = appApi.dataStore.getValue(AppPreferences.pushRationaleKey) as String?
      if (_devId != null) {
        val call = ApiRequestRunner(appApi.apiClient).getDeviceToken(userId, PushTokenRequest(_devId))
        if (call.isSuccess()) appApi.appScope.launch { SessionInitCoroutine(appApi).run() }
        else {
          appApi.apiClient.logger.log(ErrorLog(appApi.classNameOf(), "unregisterUserForPushNotifications() did not succeed.", null))
        }
      }
    } catch (e: Exception) {
      appApi.apiClient.logger.log(ErrorLog(appApi.classNameOf(), "unregisterUserForPushNotifications() did not succeed.", e))
    }
  }
}

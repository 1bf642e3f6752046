/*
 * Registers a push token with the backend, but skips the call when the same token is already
 * stored under pushRationaleKey. If the tokens differ, run first calls
 * owner.resetPushTokenRationaleShown(). It then sends the token through
 * ApiRequestRunner.updateDeviceToken, with authToken as the user id. Failures are logged as an
 * ErrorLog with the owner's class name and are never rethrown.
 */
package app.auth

import app.auth2.classNameOf
import app.api.ApiRequestRunner
import analytics.ErrorLog
import com.velrevex.tallatro.model.network.model.PushTokenRequest

internal class PushTokenRegistrationCoroutine(
    private val owner: AppApiImpl,
    private val pushToken: String,
    private val authToken: String
) {

    suspend fun run() {
        try {
            val savedPushToken = owner.dataStore.getValue(AppPreferences.pushRationaleKey)
            // A null saved value means no match, so registration goes ahead.
            if (savedPushToken != null && pushToken == savedPushToken) return
            owner.resetPushTokenRationaleShown()
        } catch (e: java.lang.Exception) {
            // Could not read the saved push token
            owner.apiClient.logger.log(
                ErrorLog(
                    tag = owner.classNameOf(),
                    message = "registerUserForPushNotifications() did not succeed.",
                    throwable = e
                )
            )
            // If the saved token cannot be read, the request is not sent at all.
            return
        }
        owner.apiClient.let { apiManager ->
            try {
                // isSuccess() decides the branch. A false reply is logged without a throwable,
                // while a thrown exception is logged with it.
                when (ApiRequestRunner(apiManager).updateDeviceToken(
                    oktaUserId = authToken,
                    request = PushTokenRequest(pushToken)
                ).isSuccess()) {
                    true -> {
                        // savePushToken is called only on the success branch, so a failed request
                        // leaves it uncalled.
                        owner.savePushToken(pushToken)
                    }
                    else -> {
                        apiManager.logger.log(
                            ErrorLog(
                                tag = owner.classNameOf(),
                                message = "registerUserForPushNotifications() did not succeed.",
                                throwable = null
                            )
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                apiManager.logger.log(
                    ErrorLog(
                        tag = owner.classNameOf(),
                        message = "registerUserForPushNotifications() did not succeed.",
                        throwable = e
                    )
                )
            }
        }
    }
}

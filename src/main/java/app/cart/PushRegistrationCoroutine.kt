/*
 * Sends the user's ID token and the task's result to push-notification registration.
 */
package app.cart

import com.velrevex.tallatro.model.sec.TallatroTokens
import com.google.android.gms.tasks.Task

class PushRegistrationCoroutine(
    private val activity: BaseActivity,
    private val tokens: TallatroTokens,
    private val task: Task<String>
) {
    suspend operator fun invoke() {
        // task.result throws unless the task has completed successfully.
        activity.appApi.registerUserForPushNotifications(
            tokens.userIDToken, task.result
        )
    }
}

/*
 * Registers push notifications using tok and tokTask's result, so the task must be complete.
 */
package app.tallatro.state

import com.google.android.gms.tasks.Task

suspend fun MainViewModel2.PushTokenRegistration(tok: String, tokTask: Task<String>) {
    tallatroAppApi.registerUserForPushNotifications(tok, tokTask.result)
}

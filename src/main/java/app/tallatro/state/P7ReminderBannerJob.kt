/*
 * Emits whether the reminder banner shows as the address api answers, treating a reply without
 * data as false.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.User

suspend fun CheckoutViewModel.P7ReminderBannerJob(user: User) {
    val showApiReply = addressApi.showP7ReminderBanner(user)
    val showBanner = showApiReply.toData() ?: false
    (states as TallatroCoreStates).precision7ReminderShow.emit(showBanner)
}

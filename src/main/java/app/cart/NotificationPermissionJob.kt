package app.cart

import android.os.Build

/** Requests the notification permission on Android 13 and later unless its rationale was already shown. */
class NotificationPermissionJob(val owner: BaseActivity) {
    suspend operator fun invoke() {
        if (!owner.appApi.pushNotificationsRationaleShown()) {
            // The notification permission exists only from API 33; on older versions nothing is
            // requested.
            if (Build.VERSION.SDK_INT >= 33) {
                val permissions = listOf("android.permission.POST_NOTIFICATIONS")
                // The handler is set before the request so the result can reach it.
                owner.permissionCallback = NotificationPermissionHandler(owner, 0)
                owner.requestAppPermissions(permissions, false, false)
            }
        }
    }
}

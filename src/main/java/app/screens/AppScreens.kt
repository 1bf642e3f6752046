package app.screens

import androidx.compose.runtime.Composer
import unnamed.NotificationSettings

/** NotificationSettings in the compiled form Java restart blocks call it by. */
@Suppress("UNCHECKED_CAST")
fun notificationSettings(checkNotificationsEnabled: () -> Any?, toggleNotifications: Function1<*, *>, notificationsDisabledPopUp: () -> Any?, composer: Composer, changed: Int) =
    NotificationSettings({ checkNotificationsEnabled() as Boolean }, { (toggleNotifications as Function1<Any?, Any?>)(it) }, { notificationsDisabledPopUp() })

// Stand-in for Play Core's in-app updates: there is no Play Store here to ask, so the update-info
// task fails the way it does on a device without the store.
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class AppUpdateInfo(private val availability: Int, val availableVersionCode: Int) {
    fun updateAvailability(): Int = availability
}

class InstallException(val errorCode: Int) : Exception("Install Error($errorCode): Play Store not found")

class AppUpdateManager internal constructor(private val context: Context) {
    val appUpdateInfo: Task<AppUpdateInfo>
        get() = TaskCompletionSource<AppUpdateInfo>().apply { setException(InstallException(ERROR_PLAY_STORE_NOT_FOUND)) }.task

    private companion object {
        const val ERROR_PLAY_STORE_NOT_FOUND = -9
    }
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager(context)
}

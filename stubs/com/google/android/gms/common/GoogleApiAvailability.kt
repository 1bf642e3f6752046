// Stand-in for Play services' availability check (play-services-base): asks the package manager
// whether the Play services package is installed, and at what version.
package com.google.android.gms.common

import android.content.Context
import android.content.pm.PackageManager

open class GoogleApiAvailabilityLight {
    /**
     * Only whether the package is installed and its version code are checked here; the Play
     * services check can also report a disabled package or an invalid one, which this stub never
     * returns.
     */
    open fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = try {
        @Suppress("DEPRECATION")
        val info = context.packageManager.getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0)
        if (info.versionCode >= minApkVersion) ConnectionResult.SUCCESS else ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
    } catch (e: PackageManager.NameNotFoundException) {
        ConnectionResult.SERVICE_MISSING
    }

    fun isGooglePlayServicesAvailable(context: Context): Int =
        isGooglePlayServicesAvailable(context, GOOGLE_PLAY_SERVICES_VERSION_CODE)

    companion object {
        const val GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms"

        @JvmField
        val GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000
    }
}

class GoogleApiAvailability private constructor() : GoogleApiAvailabilityLight() {
    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
    const val SERVICE_VERSION_UPDATE_REQUIRED = 2
}

/*
 * Declares the app-level calls: version and identity strings, theme, upgrade and service checks,
 * feature flags, intro and push-notification flags, and user and push registration. Three checks
 * return an ApiReply, so a caller reads their value from OnSuccessNext through toData and a
 * failure from Error. The other calls return plain values, and the suspend ones must run inside a
 * coroutine.
 */
package com.velrevex.tallatro.model.api

import app.auth2.AppFlavor
import app.theme.AppTheme
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.network.model.ForceUpgradeCriteriaResponse

interface AppApi {
    fun getVersion(): String
    fun getVersionShort(): String
    fun getVersionLong(): String
    fun getPlatformIdentifier(): String
    fun getAppIdentifier(): String
    fun getAppFlavor(): AppFlavor
    fun isAppOlderThan(version: String): Boolean
    fun canDebugView(): Boolean
    suspend fun getAppTheme(): AppTheme
    suspend fun setAppTheme(theme: String?): AppTheme
    /**
     * The reply's value type is nullable, so a successful OnSuccessNext can still hold no
     * criteria.
     */
    fun shouldForceUpgrade(): ApiReply<ForceUpgradeCriteriaResponse?>
    fun areServicesUp(): ApiReply<Boolean>
    /** Checks, off the main thread, that the app's services answer while the main screen opens. */
    suspend fun startKeepAlive()
    suspend fun shouldNotifyUserOfUpdate(): ApiReply<Boolean>
    suspend fun isFeatureEnabled(feature: Feature): Boolean
    fun getAppName(): String
    fun getAppNameLong(): String
    /**
     * Returns a nullable Boolean, so callers must handle null as well as true and false.
     */
    suspend fun introViewed(isGuest: Boolean?): Boolean?
    fun setIntroViewed(isGuest: Boolean?)
    suspend fun pushNotificationsRationaleShown(): Boolean
    fun resetPushTokenRationaleShown()
    fun setPushTokenRationaleShown()
    fun savePushToken(token: String)
    fun resetEcpData()
    fun resetUserData()
    fun unregisterUserForPushNotifications(oktaUserId: String)
    fun registerUserForPushNotifications(oktaUserId: String, pushToken: String)
    fun setAppSession()
}

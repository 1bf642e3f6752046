/*
 * Implements the AppApi contract for the Android app: identity and version strings, version
 * comparisons, feature-flag lookups, force-upgrade checks and flags kept in AppPreferences.
 * Construction hands this instance to the HTTP client manager and starts a Play Core update query
 * whose success listener sets updatesEnabled later, which shouldNotifyUserOfUpdate reads. Network
 * calls go through ApiRequestRunner on the shared HttpClientManager, and exceptions in
 * areServicesUp and shouldForceUpgrade become ApiReply.Error values that are also logged to
 * analytics. Preference writes are launched on appScope and return before they finish, while reads
 * are suspend calls.
 */
package app.auth

import android.os.Build
import android.util.Log
import app.api.ApiRequestRunner
import app.auth2.AppFlavor
import app.auth2.RegionType
import app.auth2.tagOf
import dispatch.ApiDispatcher
import app.coroutine.createAppScope
import app.image.HttpClientManager
import app.json.JsonSerializer
import app.theme.ThemeSelector
import analytics.AnalyticsLogger
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppUpdateNotifierStats
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.network.model.FeatureFlag
import com.velrevex.tallatro.model.network.model.ForceUpgradeCriteriaResponse
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class AppApiImpl(json: JsonSerializer, appPreferences: AppPreferences,apiClient: HttpClientManager, appContext : TallatroApplication,configApi : TallatroConfigApi,apiDispatcher: ApiDispatcher, analytics: AnalyticsLogger) :
        AppApi {

    /**
     * Starts false and becomes true only if the Play Core listener in init reports
     * UPDATE_AVAILABLE, so until that callback runs shouldNotifyUserOfUpdate answers false.
     */
    var updatesEnabled = false
    private val apiCaller = ApiRequestRunner(apiClient)
    /**
     * Parsed by toVersionInt for isAppOlderThan and shouldForceUpgrade: "2.2.0" gives "220", which
     * is padded to 2200.
     */
    private val version: String = "2.2.0"
    /**
     * Read once at construction and used by canDebugView, getAppIdentifier and getAppNameLong,
     * whereas getAppFlavor calls AppFlavor.current() on each call.
     */
    private val appFlavor: AppFlavor = AppFlavor.current()

    val json: JsonSerializer = json
    private val configApi : TallatroConfigApi =configApi
    val apiClient : HttpClientManager =apiClient
    val dataStore: AppPreferences
    val appScope: CoroutineScope

    private val analytics : AnalyticsLogger =analytics
    init {
        dataStore=appPreferences
        this.appScope= createAppScope(this, tagOf(this),apiDispatcher,analytics)
        // Gives the HTTP client manager a reference back to this instance, both as appApi and
        // through updateInterceptorApis, before init has finished.
        this.apiClient.appApi = this
        this.apiClient.updateInterceptorApis(this,null)
        val appUpdateManager = AppUpdateManagerFactory.create(appContext)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The listener runs asynchronously and only on success; on failure nothing assigns
        // updatesEnabled, so it keeps its value.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            updatesEnabled = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        }
    }

    /**
     * Strips the dots and parses the digits; a three-digit result gets a trailing zero, so "2.2.0"
     * becomes 2200 and "2.2.10" becomes 2210. Input that fails to parse is logged and gives null.
     */
    private fun toVersionInt(str: String) = try {
        val int = str.replace(".", "")
        if (int.length == 3) "${int}0".toInt() else int.toInt()
    } catch (e: Exception) {
        Log.e(tagOf(this), "Unable to convert $str to Int", e)
        null
    }

    @Suppress("UNCHECKED_CAST")
    override fun areServicesUp(): ApiReply<Boolean> {
        return try {
            // Builds a fresh ApiRequestRunner for each call and casts its health result to
            // ApiReply<Boolean> without a type check.
            ApiRequestRunner(this.apiClient).getServiceHealth() as ApiReply<Boolean>
        } catch (e: Exception) {
            // Any exception is wrapped as ApiErrorType.Other, logged as an analytics event tagged
            // with this class, and returned as the reply.
            ApiReply.Error<Boolean>(ApiErrorType.Other(e)).let {
                analytics.log(it.toAnalyticEvent(tagOf(this)))
                it
            }
        }
    }

    override suspend fun startKeepAlive() {
        // Runs the blocking health check on the IO dispatcher and ignores its reply.
        withContext(Dispatchers.IO) { areServicesUp() }
    }

    override fun canDebugView(): Boolean {
        // The debug region allows debug views whatever the flavor; otherwise only the DEV, QA and
        // TRN flavors do.
        if (RegionType.current() == RegionType.DEBUG) return true
        if (appFlavor == AppFlavor.DEV || appFlavor == AppFlavor.QA || appFlavor == AppFlavor.TRN) return true
        return false
    }

    override fun getAppFlavor(): AppFlavor {
        return AppFlavor.current()
    }

    override fun getAppIdentifier(): String {
        return "TALLATRO ${appFlavor.name}|com.example.tallatro|release|v2.2.0(101)"
    }

    override fun getAppName(): String {
        return "TALLATRO"
    }

    override fun getAppNameLong(): String {
        return "TALLATRO ${appFlavor.name} (com.example.tallatro)"
    }

    override suspend fun getAppTheme() =
        ThemeSelector.themeFor(dataStore.getValue<String>(AppPreferences.theme))

    override fun getPlatformIdentifier(): String {
        return "Android|${Build.VERSION.SDK_INT}|${Build.MODEL}"
    }

    override fun getVersion(): String {
        return version
    }

    override fun getVersionLong(): String {
        return "v2.2.0 (101) release"
    }

    override fun getVersionShort(): String {
        return "v2.2.0"
    }

    override suspend fun introViewed(primary: Boolean?): Boolean? {
        // Only an explicit false selects the alternate key; true and null both read the primary
        // key.
        val key = when (primary) {
            false -> AppPreferences.introViewedAltKey
            else -> AppPreferences.introViewedKey
        }
        // A missing value, or any string other than "true" ignoring case, gives false, so null is
        // never returned.
        return (dataStore.getValue<String>(key))?.toBoolean() ?: false

    }

    override fun isAppOlderThan(version: String): Boolean {
        return try {
            // A version that fails to parse counts as 0: with criteria "abc" the comparison is
            // 2200 < 0, which is false; with "2.3.0" it is 2200 < 2300, which is true.
            val appVer = toVersionInt(this.version) ?: 0
            val criteriaVer = toVersionInt(version) ?: 0
            appVer < criteriaVer
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Checks the access list first, then the feature flag list, and returns false when neither
     * settles the feature.
     */
    override suspend fun isFeatureEnabled(feature: Feature): Boolean {
        val featuresList = apiCaller.getFeatureFlagAccessList().toData()
        if (featuresList != null) {
            val featConfig = configApi.features[feature]
            // The access list decides only when it is non-empty and the feature is configured with
            // a non-empty featureId; in that case membership is the answer, even when it is false.
            if (featConfig != null && featuresList.isNotEmpty() && featConfig.featureId.isNotEmpty()) {
                return featuresList.contains(featConfig.featureId)
            }
        }
        // Otherwise look the feature up in the feature flag list
        val reply = apiCaller.getFeatureFlags().toData()
        if (reply != null) {
            val featConfig = configApi.features[feature]
            if (featConfig != null) {
                val oktaFlag = featConfig.featureId
                // Takes the first flag whose type equals the configured featureId, and lets
                // FeatureFlag.isFeatureEnabled interpret its controlType.
                val match = reply.firstOrNull { it.type == oktaFlag }

                if (match != null) {
                    return FeatureFlag.isFeatureEnabled(match.controlType)
                }
            }
        }
        // Fall back
        return false
    }

    override suspend fun pushNotificationsRationaleShown(): Boolean {
        // Any stored value, even "false", counts as shown.
        return dataStore.getValue<String>(AppPreferences.pushRationaleKey) != null
    }

    /**
     * Stores pushToken under deviceIdKey, the same key savePushToken writes and
     * shouldNotifyUserOfUpdate reads as the current session id.
     */
    override fun registerUserForPushNotifications(oktaUserId: String, pushToken: String) {
        appScope.launch {
            dataStore.putValue(AppPreferences.deviceIdKey, pushToken)
        }
    }

    override fun resetEcpData() {
        appScope.launch {
            dataStore.removeValue(AppPreferences.sessionKey)
        }
    }

    override fun resetPushTokenRationaleShown() {
        appScope.launch {
            dataStore.removeValue(AppPreferences.pushRationaleKey)
        }
    }

    /**
     * Clears startupKey, where the update-notifier stats live, so the next
     * shouldNotifyUserOfUpdate behaves as if none were stored.
     */
    override fun resetUserData() {
        appScope.launch {
            dataStore.removeValue(AppPreferences.startupKey)
        }
    }

    override fun savePushToken(token: String) {
        appScope.launch {
            dataStore.putValue(AppPreferences.deviceIdKey, token)
        }
    }

    override fun setAppSession() {
        appScope.launch {
           // Stores the string "true"; resetEcpData removes the same key.
           dataStore.putValue(AppPreferences.sessionKey, (!false).toString())
        }
    }

    /**
     * A null theme leaves the stored preference unchanged but still returns
     * ThemeSelector.themeFor(null).
     */
    override suspend fun setAppTheme(theme: String?) =
        theme.let {
            it?.let { value -> dataStore.putValue(AppPreferences.theme, value) }
            ThemeSelector.themeFor(it)
        }

    /**
     * Writes only the primary intro key; a null argument stores "null", which introViewed reads
     * back as false.
     */
    override fun setIntroViewed(viewed: Boolean?) {
        appScope.launch {
            dataStore.putValue(
                AppPreferences.introViewedKey,
                viewed.toString()
            )
        }
    }

    override fun setPushTokenRationaleShown() {
        appScope.launch { dataStore.putValue(AppPreferences.pushRationaleKey, true.toString()) }
    }

    override fun shouldForceUpgrade(): ApiReply<ForceUpgradeCriteriaResponse?> {
        return try {
            (ApiRequestRunner(this.apiClient).getForceUpgradeCriteria().toData() as ForceUpgradeCriteriaResponse?)?.let { fuc ->
                val appVer = toVersionInt(version)
                val criteriaVer = toVersionInt(fuc.version)

                // Returns the criteria when the app version is at or below the criteria version,
                // for example 2200 against "2.2.0" (2200); if either version fails to parse, or no
                // criteria come back, it succeeds with null.
                if ((appVer != null && criteriaVer != null) && appVer <= criteriaVer) {
                    ApiReply.OnSuccessNext<ForceUpgradeCriteriaResponse>(fuc)
                } else {
                    ApiReply.OnSuccessNext<ForceUpgradeCriteriaResponse?>(null)
                }
            } ?: ApiReply.OnSuccessNext<ForceUpgradeCriteriaResponse?>(null)
        } catch (e: Exception) {
            ApiReply.Error<ForceUpgradeCriteriaResponse?>(ApiErrorType.Other(e)).let {
                analytics.log(it.toAnalyticEvent(tagOf(this)))
                it
            }
        }
    }

    override suspend fun shouldNotifyUserOfUpdate(): ApiReply<Boolean> {
        // Without an available Play update the user is never notified and the stored stats are
        // left alone.
        if (updatesEnabled == false) return ApiReply.OnSuccessNext<Boolean>(false)
        val data = dataStore.getValue<String>(AppPreferences.startupKey)
        // With no stored stats, the user is always notified and the notification is counted.
        data ?: return ApiReply.OnSuccessNext<Boolean>(true).also {// no stats stored yet, show it
            appScope.launch {
                AppUpdateNotifierJob(null, this@AppApiImpl).run()
            }
        }
        val stats: AppUpdateNotifierStats = json.fromJson(AppUpdateNotifierStats::class.java, data)!!

        // if the session id is different, it is a coldstart - show it now
        val currSession = dataStore.getValue<String>(AppPreferences.deviceIdKey) ?: stats.applicationSessionId // can't tell

        // Differing ids mean a new session: the user is notified and the job runs with the
        // existing stats.
        return if (stats.applicationSessionId == currSession)
        ApiReply.OnSuccessNext<Boolean>(false)
        else ApiReply.OnSuccessNext<Boolean>(true).also {
            appScope.launch {
                AppUpdateNotifierJob(stats, this@AppApiImpl).run()
            }
        }
    }

    /**
     * Removing deviceIdKey also removes the value shouldNotifyUserOfUpdate compares, so later
     * checks fall back to the stored session id.
     */
    override fun unregisterUserForPushNotifications(oktaUserId: String) {
        appScope.launch {
            dataStore.removeValue(AppPreferences.deviceIdKey)
        }
    }
}

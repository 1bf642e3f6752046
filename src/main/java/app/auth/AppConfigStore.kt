/*
 * Keeps the app configuration as JSON strings in the database under the keys "app_config" and
 * "app_config_default". When no row is stored or reading fails, it falls back to the AppConfig
 * given to the constructor. Construction creates an ActionSheet scope and launches
 * SaveAppConfigJob with this store. The `initializing` flag ends construction as false, so later
 * reads go to the database. setCurrentAppConfigToDefault chains the default read into the
 * current-config write. Failures are logged to analytics as Error events.
 */
package app.auth

import analytics.AnalyticsLogger
import app.auth2.AppFlavor
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AppConfigApi
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.repo.db.TallatroDatabase
import com.google.gson.Gson
import common.ActionSheet
import dispatch.ApiDispatcher
import entity.AppConfigEntry
import kotlinx.coroutines.launch
import util.classNameOf

class AppConfigStore(
    val appConfig: AppConfig,
    val tallatroDB: TallatroDatabase,
    val gson: Gson,
    val analytics: AnalyticsLogger,
    dispatcher: ApiDispatcher,
) : AppConfigApi {

    /**
     * Read by getCurrentAppConfig: while true, the constructor config is returned and the database
     * is not read.
     */
    private var initializing = true


    init {
        val scope = ActionSheet.createScope(
            this,
            classNameOf(this),
            dispatcher,
            analytics
        )

        initializing = true

        if (appConfig.appFlavor == AppFlavor.Demo) {
            initializing = false
        }

        initializing = false

        scope.launch {
            SaveAppConfigJob(this@AppConfigStore).execute()
        }
    }

    override fun getAppConfigDefault(): AppConfig {
        try {
            val config = tallatroDB.getStoreCartDao().getString("app_config_default")
            if (config != null) {
                // Malformed JSON throws inside the try, so it is logged and the constructor config
                // is returned instead.
                return gson.fromJson(config, AppConfig::class.java)
            }
        } catch (e: Exception) {
            analytics?.log(
                ApiReply.Error<Nothing>(ApiErrorType.Other(e)).toAnalyticEvent(
                    classNameOf(this)
                )
            )
        }
        return appConfig
    }

    override fun getCurrentAppConfig(isReset: Boolean): ApiReply<AppConfig> {
        try {
            if (initializing) {
                return ApiReply.OnSuccessNext(appConfig)
            }
            if (isReset) {
                // A reset only changes what this call returns: the stored "app_config" row is
                // neither read nor cleared.
                return ApiReply.OnSuccessNext(appConfig)
            }

            val config = tallatroDB.getStoreCartDao().getString("app_config")
            return if (config == null) {
                ApiReply.OnSuccessNext(appConfig)
            } else ApiReply.OnSuccessNext(gson.fromJson(config, AppConfig::class.java))
        } catch (e: Exception) {
            // Even on failure the caller gets a success reply carrying the constructor config, so
            // this method never returns an Error reply.
            val reply =  ApiReply.OnSuccessNext(appConfig)
            analytics?.log(ApiReply.Error<Nothing>(ApiErrorType.Other(e)).toAnalyticEvent(classNameOf(this)))
            return reply
        }
    }

    override fun setCurrentAppConfig(appConfig: AppConfig): ApiReply<Unit> {
        try {
            // The whole AppConfig is serialized with the shared Gson instance and saved under the
            // fixed key "app_config" with a null type.
            tallatroDB.getStoreCartDao().insert(
                AppConfigEntry(
                    "app_config",
                    type = null,
                    value = gson.toJson(appConfig)
                )
            )
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e))
            analytics?.log(error.toAnalyticEvent(classNameOf(this)))
            return error
        }
        return ApiReply.Success()
    }

    override fun setCurrentAppConfigToDefault(): AppConfig {
        val config = getAppConfigDefault()
        // The reply from the write is not checked, so the default config is returned even when
        // saving it failed and was only logged.
        setCurrentAppConfig(config)
        return config
    }

}

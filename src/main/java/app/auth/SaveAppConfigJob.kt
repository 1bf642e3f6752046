/*
 * Writes the owner's current app config to the database as JSON, using the owner's Gson, under one
 * fixed key, while holding the owner's lock so the write does not overlap other code locked on the
 * owner.
 */
package app.auth

import app.auth2.classNameOf
import app.entity.AppConfigEntry
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply

class SaveAppConfigJob(private val owner: AppConfigStore) {

    /**
     * The config is read before the lock is taken, so the value saved is the one seen when execute
     * is called.
     */
    fun execute() = owner.appConfig.let { c ->
        synchronized(owner) {
            try {
                owner.tallatroDB.getStoreCartDao().insert(AppConfigEntry(
                    key = "app_config_default",
                    type = null,
                    value = owner.gson.toJson(c)
                ))
            } catch (e: Exception) {
                // The exception is not rethrown; it becomes an error reply used only to log an
                // analytics event, so execute always returns Unit.
                ApiReply.Error<Any>(ApiErrorType.Other(e))
                    .also { owner.analytics.log(it.toAnalyticEvent(owner.classNameOf())) }
            }
        }
        Unit
    }
}

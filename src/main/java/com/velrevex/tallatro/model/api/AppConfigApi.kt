/*
 * Gets and sets the current AppConfig through ApiReply; the default-config calls return an
 * AppConfig directly.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.app.AppConfig

interface AppConfigApi {
    fun getCurrentAppConfig(defaultAppConfig: Boolean = false): ApiReply<AppConfig>
    fun setCurrentAppConfig(appConfig: AppConfig): ApiReply<Unit>
    fun setCurrentAppConfigToDefault(): AppConfig
    fun getAppConfigDefault(): AppConfig
}

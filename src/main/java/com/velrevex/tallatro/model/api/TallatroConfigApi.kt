package com.velrevex.tallatro.model.api

import Gd.t0_2
import app.theme.AppTheme
import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.feature.FeatureConfig
import com.velrevex.tallatro.model.network.AppNetworkConfig
import com.velrevex.tallatro.model.okta.OktaConfig

/**
 * Network, vision test, features and Okta each have a getter and a matching t0_2 flow of the same
 * type.
 */
interface TallatroConfigApi {
    fun setAppConfig(appConfig: AppConfig)
    fun isAppConfigDefault(appConfig: AppConfig): Boolean
    fun isAppConfigCurrentDefault(): Boolean
    fun setCurrentAppConfigToDefault(): AppConfig
    fun getNetwork(): AppNetworkConfig
    fun getNetworkFlow(): t0_2<AppNetworkConfig>
    fun getVisionTest(): VisionTestConfig
    fun getVisionTestFlow(): t0_2<VisionTestConfig>
    fun getFeatures(): Map<Feature, FeatureConfig>
    fun getFeaturesFlow(): t0_2<Map<Feature, FeatureConfig>>
    fun setCurrentTheme(theme: AppTheme)
    fun getCurrentTheme(): AppTheme
    fun getOktaFlow(): t0_2<OktaConfig>
    fun getOkta(): OktaConfig
    /**
     * Returns an AppConfig rather than Unit or ApiReply, so no failure state reaches the caller.
     */
    fun enableDisableFeatureConfig(feature: Feature, enable: Boolean): AppConfig
}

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
 * Network, vision test, features and Okta each have a property and a matching t0_2 flow of the
 * same type; a config not loaded yet reads as null.
 */
interface TallatroConfigApi {
    fun setAppConfig(appConfig: AppConfig)
    fun isAppConfigDefault(appConfig: AppConfig): Boolean
    fun isAppConfigCurrentDefault(): Boolean
    fun setCurrentAppConfigToDefault(): AppConfig
    val network: AppNetworkConfig?
    val networkFlow: t0_2<AppNetworkConfig>
    val visionTest: VisionTestConfig?
    val visionTestFlow: t0_2<VisionTestConfig>
    val features: Map<Feature, FeatureConfig>
    val featuresFlow: t0_2<Map<Feature, FeatureConfig>>
    var currentTheme: AppTheme
    val oktaFlow: t0_2<OktaConfig>
    val okta: OktaConfig?
    /**
     * Returns an AppConfig rather than Unit or ApiReply, so no failure state reaches the caller;
     * null when no config is loaded or it lacks the feature.
     */
    fun enableDisableFeatureConfig(feature: Feature, enable: Boolean): AppConfig?
}

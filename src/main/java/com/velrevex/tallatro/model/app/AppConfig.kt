/*
 * Holds the app's flavor, a setting per feature, and the network, Okta, Intercom and vision-test
 * configuration in one mutable data holder.
 */
package com.velrevex.tallatro.model.app

import app.auth2.AppFlavor
import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.feature.FeatureConfig
import com.velrevex.tallatro.model.intercom.IntercomConfig
import com.velrevex.tallatro.model.network.AppNetworkConfig
import com.velrevex.tallatro.model.okta.OktaConfig
import java.util.UUID

/**
 * Data-class equality includes id, which defaults to a new random UUID for each construction, so
 * two configs with the same settings but no given id compare unequal.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class AppConfig(
    var appFlavor: AppFlavor,
    var featureConfigs: Map<Feature, FeatureConfig>,

    @Suppress("unused")
    var networkConfig: AppNetworkConfig,

    @Suppress("unused")
    var oktaConfig: OktaConfig,

    @Suppress("unused")
    var intercomConfig: IntercomConfig,

    @Suppress("unused")
    var visionTestConfig: VisionTestConfig = VisionTestConfig(),

    var id: String = UUID.randomUUID().toString(),
)

package com.velrevex.tallatro.model.network

import app.tallatro.nav.AppEndpoint

/**
 * Network configuration of the app
 */
data class AppNetworkConfig(
    val name: String,
    var rootApiCore: ApiHttpConfig,
    var rootApiCore2: ApiHttpConfig,
    var rootApiOTP: ApiHttpConfig,
    val rootApiMeetTallatro: ApiHttpConfig,
    var rootWeb: ApiHttpConfig,
    /**
     * This is the web targets
     */
    var destWebTarget: Map<AppEndpoint, ApiHttpConfig>,
)

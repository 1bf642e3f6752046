/*
 * Immutable Ecp record: identifiers, contact details, an Address, optional UI theme and logo URLs
 * that default to null, and feature flags, of which featureVisionTestEnabled alone has no default.
 */
package com.velrevex.tallatro.model

data class Ecp(
    val ecpId: String,
    val businessName: String,
    val email: String,
    val phoneNumber: String,
    val address: Address,
    val uiTheme: String? = null,
    val uiThemeLogoURL: String? = null,
    val uiLogoURL: String? = null,
    val featureVisionTestEnabled: Boolean,
    val featureTallatro2MarketplaceEnabled: Boolean = false,
    val features: EcpFeatures = EcpFeatures()
)

/*
 * Pairs a theme string with a logo image that may be null, so readers must handle its absence.
 */
package com.velrevex.tallatro.model.network.model

data class CustomizationSettings(
    val logoImage: LogoImage?,
    val theme: String
)

/*
 * Holds one product pack as a flat, read-only record: names and classifications, option values
 * such as powers, diameters and colors kept as strings, nested image, availability and
 * related-group records, and boolean flags.
 */
package com.velrevex.tallatro.model.network.model

/**
 * As a data class, equals and hashCode compare every property, list contents and order included;
 * only the nullable properties and the monovisions elements, typed Any?, may hold null.
 */
data class EcpProductPack(
    val id: String,
    val image: EcpProductPackImage,
    val name: String,
    val nameAbbreviation: String?,
    val manufacturer: String,
    val codes: List<String>,
    val axis: List<String>,
    val diameters: List<String>,
    val lensPowers: List<String>,
    val cylinders: List<String>,
    val colors: List<String>,
    val addPowers: List<String>,
    val monovisions: List<Any?>,
    val baseCurves: List<String>,
    val contactLensType: String,
    val relatedPackGroups: List<RelatedPackGroup>,
    val rebateFamily: String,
    val productFamily: String,
    val packGroupType: String,
    val availabilityPerBaseProductId: List<AvailabilityPerBaseProductId>,
    val discontinuationDetails: DiscontinuationDetails?,
    val brandSlug: String?,
    val isBeginTrialEligible: Boolean,
    val hasActiveVariants: Boolean,
    val isColorLens: Boolean,
    val annualSupplyProductFamily: String?,
    val shouldClientRenderVariants: Boolean,
    val isPrivateLabel: Boolean,
    val innovationType: String?
)

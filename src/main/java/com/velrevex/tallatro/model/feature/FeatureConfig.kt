/*
 * Holds one feature's settings: its on/off flag, minimum version and state, plus lists of its
 * actions and their enabled flags.
 */
package com.velrevex.tallatro.model.feature

@Suppress("MemberVisibilityCanBePrivate")
data class FeatureConfig(
    val feature: Feature,
    var enabled: Boolean,

    @Suppress("unused")
    val enabledMinVersion: String? = null,

    var featureState: FeatureState,
    val featureActions: List<FeatureAction> = listOf(),
    val featureActionsEnabled: List<Boolean> = listOf(),

    @Suppress("unused")
    val featureId: String = "",
)

/*
 * Marks whether a feature is Live or POC.
 */
package com.velrevex.tallatro.model.feature

@Suppress("unused")
enum class FeatureState {
    Live,
    POC,
}

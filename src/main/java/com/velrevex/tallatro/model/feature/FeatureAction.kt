/*
 * Names the actions a feature can take; Launch is the only entry.
 */
package com.velrevex.tallatro.model.feature

enum class FeatureAction(
    var actionName: String = "Unknown",
) {
    Launch("Launch"),
}

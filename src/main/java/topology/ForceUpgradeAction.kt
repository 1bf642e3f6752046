package topology

import com.velrevex.tallatro.model.feature.Feature

/** A hub's answer to an app that must be upgraded first: it asks for the feature that leads there. */
class ForceUpgradeAction(val onRequestNavigationToFeature: (Feature) -> Unit)

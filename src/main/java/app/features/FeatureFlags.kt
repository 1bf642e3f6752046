package app.features

import com.velrevex.tallatro.model.api.TallatroConfigApi
import app.viewmodel.FeatureConfigEntry
import com.velrevex.tallatro.model.feature.Feature

/**
 * Answers whether a feature is switched on in the current app config. A feature that the config
 * does not list counts as off.
 */
class FeatureFlags(private val configApi: TallatroConfigApi) {
    /** The registered switch entries per feature; a feature without one gets its entry built by the toggle. */
    val byFeature: MutableMap<Feature, FeatureConfigEntry> = mutableMapOf()

    fun isEnabled(feature: Feature): Boolean = configApi.features[feature]?.enabled == true

    /** [isEnabled] as the activities call it. */
    fun isSufficient(feature: Feature): Boolean = isEnabled(feature)

    /** [isEnabled] as the compiled screens call it. */
    fun contains(feature: Feature): Boolean = isEnabled(feature)
}

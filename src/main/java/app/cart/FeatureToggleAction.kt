/*
 * Builds a suspend action that switches one feature on or off and then calls startDebugView on the
 * main view model. The config entry comes from the host's features map or, when none is stored,
 * from a new FeatureConfigEntry built from the main view model's feature API and prefs.
 */
package app.cart

import app.viewmodel.FeatureConfigEntry
import com.velrevex.tallatro.model.feature.Feature

class FeatureToggleAction(
    private val host: BaseActivity,
    private val feature: Feature,
    private val enabled: Boolean,
) {
    val run: suspend () -> Unit
        get() =
            {
                val owner = host
                val value =
                    owner.features.byFeature[feature] ?: run {
                        val mainVm = owner.mainViewModel
                        FeatureConfigEntry(feature, mainVm.featureApi, mainVm.featurePrefs)
                    }
                if (enabled) {
                    value.config.enableDisableFeatureConfig(value.feature, true)
                } else {
                    value.config.enableDisableFeatureConfig(value.feature, false)
                }
                owner.mainViewModel.startDebugView()
            }
}

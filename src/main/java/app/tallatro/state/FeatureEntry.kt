/*
 * Wraps a feature in the base feature type, passing the app and config APIs to it; launching it
 * does nothing.
 */
package app.tallatro.state

import app.tallatro.feature.BaseFeature
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.feature.Feature

class FeatureEntry(
    override val feature: Feature,
    api: AppApi,
    configApi: TallatroConfigApi
) : BaseFeature(api, configApi) {

    override fun onLaunch(fromActivity: j.n_2, navigator: AppNavigator) {
        // No-op.
    }
}

package app.launch

import androidx.lifecycle.lifecycleScope
import app.cart.BaseActivity
import app.cart.FeatureToggleAction
import com.velrevex.tallatro.model.feature.Feature
import kotlinx.coroutines.launch

/** A feature switch of the debug config screen: turns the feature on or off in [host]'s scope ([FeatureToggleAction]). */
class HostBiAction(val host: BaseActivity, val kind: Int) : rd.d_2<Any?, Any?, Unit> {
    override fun invoke(feature: Any?, enabled: Any?) {
        val toggle = FeatureToggleAction(host, feature as Feature, enabled as Boolean)
        host.lifecycleScope.launch { toggle.run() }
    }
}

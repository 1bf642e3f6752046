package app.tallatro.feature

import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.feature.Feature

/**
 * A switchable app feature: which [Feature] it is, and what launching it from an activity does.
 * It keeps the app and config APIs it was made with.
 */
abstract class BaseFeature(val api: AppApi, val configApi: TallatroConfigApi) {
    abstract val feature: Feature

    abstract fun onLaunch(fromActivity: j.n_2, navigator: AppNavigator)
}

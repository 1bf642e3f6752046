package app.cart

import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity

/**
 * Only the second element of the pair is replaced. The first element is passed on untyped,
 * whatever it holds.
 */
class ConfigEmitter(
    private val activity: TallatroWebViewActivity,
    private val configPair: Pair<*, *>,
    private val config: ApiHttpConfig
) {
    suspend fun emit() {
        // Keeps the first value of the pair and replaces the config
        activity.mainViewModel.state.appConfig.emit(Pair(configPair.first, config))
    }
}

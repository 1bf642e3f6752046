package app.flow4

import androidx.compose.runtime.currentComposer
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig

/** The debug config screen as the debug view's content calls it: [MainConfigContent] in the composition now running. */
fun ConfigScreen(
    config: AppConfig?, api: AppApi?, configApi: TallatroConfigApi?, onSetDefaultConfig: rd.a_2<*>,
    onFeatureToggleChange: rd.d_2<*, *, *>, onFeatureAction: rd.d_2<*, *, *>, onRunAllMarketplaceApis: rd.a_2<*>,
    onAddToCart: rd.e_2<*, *, *, *>, onDeepLinkClick: (Any?) -> Any?,
) = MainConfigContent(
    config, api, configApi, onSetDefaultConfig, onFeatureToggleChange, onFeatureAction, onRunAllMarketplaceApis, onAddToCart,
    { link -> onDeepLinkClick(link) }, currentComposer, 0,
)

/*
 * Adapts the debug view's plain callbacks to the wrapper types that MainConfigContent takes, then
 * calls it with the current composer and a changed value of 0.
 */
package app.flow4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig

/** The debug config screen as the debug view's content calls it: [MainConfigContent] in the composition now running. */
@Composable
fun ConfigScreen(
    config: AppConfig?, api: AppApi?, configApi: TallatroConfigApi?, onSetDefaultConfig: () -> Any?,
    onFeatureToggleChange: (Any?, Any?) -> Any?, onFeatureAction: (Any?, Any?) -> Any?, onRunAllMarketplaceApis: () -> Any?,
    onAddToCart: rd.e_2<*, *, *, *>, onDeepLinkClick: (Any?) -> Any?,
) = MainConfigContent(
    config, api, configApi, rd.a_2 { onSetDefaultConfig() }, toAction(onFeatureToggleChange), toAction(onFeatureAction),
    rd.a_2 { onRunAllMarketplaceApis() }, onAddToCart, { link -> onDeepLinkClick(link) }, currentComposer, 0,
)

/**
 * Each call builds a new object, so the toggle and action callbacks arrive as fresh instances on
 * every composition. invoke passes both arguments through unchanged and returns whatever the block
 * returns.
 */
private fun toAction(block: (Any?, Any?) -> Any?): rd.d_2<Any?, Any?, Any?> = object : rd.d_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = block(p1, p2)
}

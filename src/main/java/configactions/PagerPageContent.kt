/*
 * Supplies the config pager's page content. The pager calls it with a page index, and it composes
 * one of two screens from the captured config and callbacks.
 */
package configactions

import androidx.compose.runtime.currentComposer
import app.flow4.AppConfigContent
import app.flow4.CartFormContent
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig

/** The config pager's pages ([variant] 1): page 0 the app config and its feature switches, page 1 the marketplace sandbox. */
class PagerPageContent(
    val config: AppConfig?,
    val onRunAllMarketplaceApis: rd.a_2<*>,
    val onAddToCart: rd.e_2<*, *, *, *>,
    val onDeepLinkClick: Function1<Any?, Unit>,
    val configApi: TallatroConfigApi?,
    val onSetDefaultConfig: rd.a_2<*>,
    val onFeatureToggleChange: rd.d_2<*, *, *>,
    val onFeatureAction: rd.d_2<*, *, *>,
    val variant: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The scope, composer and changed arguments are ignored, and the current composer is read
     * instead.
     */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        // The page arrives untyped and is cast to Int. Any page other than 0, such as 1 or 2,
        // falls through to the marketplace form.
        if (page as Int == 0) {
            AppConfigContent(config, configApi, onSetDefaultConfig, onFeatureToggleChange, onFeatureAction, currentComposer, 0)
        } else {
            CartFormContent(config, onRunAllMarketplaceApis, onAddToCart, onDeepLinkClick, currentComposer, 0)
        }
        // Returns Unit because the untyped function type needs a value.
        return Unit
    }
}

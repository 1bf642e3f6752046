package app.flow4

import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R

/** The config pager's tab titles: [index] 0 the feature switches page, 1 the marketplace sandbox page. */
class ContentLambdas(val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(stringResource(if (index == 0) R.string.dg_feature_sub_title else R.string.shop_marketplace))
        return Unit
    }
}

/**
 * The drawer's sheet, the first commit's [ReplyLambda] 0: a 280 dp sheet around the navigation drawer content
 * (DrawerContentLambda kind 0) over the drawer's arguments.
 */
@Suppress("UNCHECKED_CAST")
fun NavigationDrawerSheet(
    user: Any?, ecp: Any?, onDrawerClose: Any?, menu: Any?, onDrawerItemClick: Any?, scope: Any?, navigator: Any?, api: Any?,
) = ReplyLambda(user as com.velrevex.tallatro.model.api.ApiReply<*>, ecp as com.velrevex.tallatro.model.Ecp?, onDrawerClose as functions.ClickAction,
    menu as app.tallatro.nav.AppNavigator?, onDrawerItemClick as (Any?) -> Any?, Dd.Bridge.ScopeBridge(scope as kotlinx.coroutines.CoroutineScope),
    navigator as analytics.AnalyticsLogger?, api as com.velrevex.tallatro.model.api.AppApi?)

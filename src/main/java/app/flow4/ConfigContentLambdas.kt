package app.flow4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.R

/** The config pager's tab titles: [index] 0 the feature switches page, 1 the marketplace sandbox page. */
class ContentLambdas(val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(stringResource(if (index == 0) R.string.dg_feature_sub_title else R.string.shop_marketplace))
        return Unit
    }
}

/** The drawer's sheet: the navigation drawer content (DrawerContentLambda kind 0) over the drawer's arguments. */
fun NavigationDrawerSheet(
    user: Any?, ecp: Any?, onDrawerClose: Any?, menu: Any?, onDrawerItemClick: Any?, scope: Any?, navigator: Any?, api: Any?,
) = DrawerContentLambda(user, ecp, onDrawerClose, menu, onDrawerItemClick, scope, navigator, api, 0)

/**
 * The home top bar's title and navigation slots: with the title callback first, the app's logo (160 dp, as the first
 * commit's compiled TallatroScreenContent 0 draws it), shown when the builder asks for a title and tapping it runs the
 * callback; with the builder first, the menu button, shown when the builder asks for a menu.
 */
class TopBarSlot private constructor(val onClick: rd.a_2<*>, val builder: app.tallatro.event.TopBarBuilder?, val title: Boolean) :
    (Any?, Any?) -> Any? {
    constructor(onTitleClicked: rd.a_2<*>, builder: app.tallatro.event.TopBarBuilder?) : this(onTitleClicked, builder, true)
    constructor(builder: app.tallatro.event.TopBarBuilder?, onNavigationClicked: rd.a_2<*>) : this(onNavigationClicked, builder, false)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (title && builder?.titleShow == true) {
            androidx.compose.foundation.Image(
                painter = androidx.compose.ui.res.painterResource(R.drawable.ic_tallatro_main_logo), contentDescription = null,
                modifier = androidx.compose.ui.Modifier.size(160.dp).clickable { onClick() })
        } else if (!title && builder?.menuShow == true) {
            androidx.compose.material3.IconButton(onClick = { onClick() }) {
                androidx.compose.material3.Icon(app.icons.BaseAction.icon(), contentDescription = null)
            }
        }
        return Unit
    }
}

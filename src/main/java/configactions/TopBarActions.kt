package configactions

import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.tallatro.event.TopBarBuilder
import com.velrevex.tallatro.model.User

/**
 * The home top bar's actions ([variant] 1): the debug button when the builder shows it, and the account button
 * when the builder shows the account, described by the signed-in user's email.
 */
class TopBarActions(
    val variant: Int,
    val onActionsDebugClicked: rd.a_2<*>,
    val builder: TopBarBuilder?,
    val user: User?,
    val onActionsUserClicked: rd.a_2<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        if (builder?.debugShow == true) {
            IconButton(onClick = { onActionsDebugClicked() }) { Icon(materialIcon("Filled", "Build"), contentDescription = null) }
        }
        if (builder?.acctShow == true) {
            IconButton(onClick = { onActionsUserClicked() }) { Icon(materialIcon("Filled", "AccountCircle"), contentDescription = user?.email) }
        }
        return Unit
    }
}

// Stands in for the payment SDK's Link toolbar (toolbar.ToolbarLayouts, toolbar.ContentSingletons): the bar over a Link screen.
package toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.runHandler
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.link.compose.ToolbarSession
import lambdas.ContentLambda
import menu.MenuItems

/** The toolbar's compiled composable singletons. */
object ContentSingletons {
    /** The toolbar's default content: it shows nothing of its own. */
    @JvmField
    val defaultContent = ContentLambda(0, { _: Any?, _: Any? -> Unit }, false)
}

object ToolbarLayouts {
    /** The toolbar: a close button, the session's current value and the menu's entries. */
    @JvmStatic
    fun ToolbarContent(session: ToolbarSession, menu: MenuItems, onClose: () -> Any?, composer: Composer, changed: Int) = Row {
        TextButton(onClick = { runHandler(onClose) }) { Text("Close") }
        session.currentValue()?.let { Text(it.toString()) }
        menu.items.forEach { Text(it) }
    }
}

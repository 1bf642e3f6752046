package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.menu.MenuItem
import app.ui.components.SettingsRow

/**
 * A section of the account page's settings menu (ScreenBodyLambda 2): each entry a settings row (the first commit's
 * [SettingsRow]) with its label, whose tap hands the entry to [onClick].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun menuSection(items: List<MenuItem>, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
    Column {
        for (item in items) SettingsRow(item.labelResId) { onClick(item) }
    }
}

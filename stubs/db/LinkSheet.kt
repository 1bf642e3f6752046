// Stands in for the payment SDK's Link bottom sheet (db.LinkSheetState, db.LinkSheetContent): a title, a message and two actions.
package db

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.runHandler
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** What the sheet says and the labels of its two buttons. */
class LinkSheetState(val title: String, val message: String, val primaryLabel: String, val secondaryLabel: String)

object LinkSheetContent {
    @JvmStatic
    fun LinkSheet(state: LinkSheetState, onPrimary: () -> Any?, onSecondary: () -> Any?, composer: Composer, changed: Int) = Column {
        Text(state.title)
        Text(state.message)
        TextButton(onClick = { runHandler(onPrimary) }) { Text(state.primaryLabel) }
        TextButton(onClick = { runHandler(onSecondary) }) { Text(state.secondaryLabel) }
    }
}

package pager

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.t_2
import app.orders.ReturnReason

/** The return's reason step: its rows are the first commit's UiContentLambda 22 (one radio row per reason, [message] the one picked, a divider between rows; a click on a row or its radio sends the reason to [onSelect]). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MessageStep(message: ReturnReason?, modifier: t_2?, onSelect: Function1<*, *>, composer: Composer?, changed: Int) {
    Column(modifier as? Modifier ?: Modifier) {
        app.face.UiContentLambda(22, onSelect, message).invoke(currentComposer, 0)
    }
}

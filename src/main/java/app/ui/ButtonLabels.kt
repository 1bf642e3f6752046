package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.ComposeContentLambda

/** The picture source sheet's button contents: take a picture (primary) and choose from gallery (secondary). */
object ButtonLabels {
    val primary: @Composable RowScope.() -> Unit = { ComposeContentLambda(21).invoke(this, currentComposer, 0) }
    val secondary: @Composable RowScope.() -> Unit = { ComposeContentLambda(22).invoke(this, currentComposer, 0) }
}

// Stands in for androidx.activity.compose's setContent: hands the content to the Compose stand-in's host, with the activity as LocalContext.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    composeHost?.dispose()
    val host = ComposeHost {
        CompositionLocalProvider(LocalContext provides this, LocalView provides window.decorView) { content() }
    }
    composeHost = host
    host.compose()
}

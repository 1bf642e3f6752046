// Stands in for the payment sheet's screen section under the name maps.MapUtils2: a screen's content under its options, with a close button.
package maps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.runHandler
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.address.ui.ScreenOptions
import app.payment.ScreenContent

object MapUtils2 {
    @JvmStatic
    fun ScreenSection(content: ScreenContent, options: ScreenOptions, onClose: () -> Any?, composer: Composer, changed: Int) = Column {
        if (options.showTitle) Text(options.title)
        content.Content(composer)
        if (options.canClose) TextButton(onClick = { runHandler(onClose) }) { Text("Close") }
    }
}

// Stands in for Compose Material's AlertDialog in its compiled form (dismiss request, confirm button, modifier, dismiss button,
// title, text, then shape, background and content colors, properties) under the name dialogs.AlertDialogs.
package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AlertDialogs {
    @JvmStatic
    fun alertDialog(onDismissRequest: () -> Any?, confirmButton: f0.c_2, modifier: Modifier?, dismissButton: f0.c_2?, title: f0.c_2?,
                    text: f0.c_2?, shape: Any?, backgroundColor: Long, contentColor: Long, properties: Any?, composer: Composer,
                    changed: Int, defaults: Int) =
        androidx.compose.material3.AlertDialog({ onDismissRequest() }, { confirmButton.invoke(composer, 0) }, modifier ?: Modifier,
            dismissButton?.let { { it.invoke(composer, 0) } }, null, title?.let { { it.invoke(composer, 0) } },
            text?.let { { it.invoke(composer, 0) } })
}

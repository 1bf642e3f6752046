// Stand-in for Compose UI windows (androidx.compose.ui.window): dialogs and popups, recorded as containers.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.UiTree

class C_2 private constructor(val name: String) {
    companion object {
        val Inherit = SecureFlagPolicy("Inherit")
        val SecureOn = SecureFlagPolicy("SecureOn")
        val SecureOff = SecureFlagPolicy("SecureOff")
    }
}

/** SecureFlagPolicy; [C_2] is its name for compiled callers. */
typealias SecureFlagPolicy = C_2

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

/** A dropdown menu's default popup properties (minified j_2.a): the popup takes focus. */
object j_2 {
    @JvmField val a = PopupProperties(focusable = true)
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    UiTree.open("Dialog")
    try { content() } finally { UiTree.close() }
}

@Composable
fun Popup(alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart,
          offset: androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(0, 0),
          onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(), content: @Composable () -> Unit) {
    UiTree.open("Popup")
    try { content() } finally { UiTree.close() }
}

/** Dialog(onDismissRequest, properties, content) under the name compiled callers use. */
object e_2 {
    @JvmStatic fun a(onDismissRequest: Any?, properties: DialogProperties?, content: Any?, composer: androidx.compose.runtime.Composer?,
                     changed: Int, default: Int) =
        Dialog({ androidx.compose.foundation.runHandler(onDismissRequest) }, properties ?: DialogProperties()) {
            androidx.compose.ui.runContent(content)
        }
}

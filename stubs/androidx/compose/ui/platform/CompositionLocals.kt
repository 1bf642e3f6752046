// Stand-in for Compose UI's platform locals (androidx.compose.ui.platform): the Context, density, focus manager,
// keyboard and others that composables read; the host provides LocalContext (and LocalView where it has one).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private fun missing(name: String): Nothing = error("CompositionLocal $name not present")

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { missing("LocalContext") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { missing("LocalView") }
val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    staticCompositionLocalOf { LocalContext.current.resources.configuration }
val LocalResources: ProvidableCompositionLocal<android.content.res.Resources> =
    staticCompositionLocalOf { LocalContext.current.resources }
val LocalDensity: ProvidableCompositionLocal<Density> =
    staticCompositionLocalOf { LocalContext.current.resources.displayMetrics.let { Density(it.density, it.scaledDensity / it.density) } }
val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = staticCompositionLocalOf { LayoutDirection.Ltr }
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { FocusManager.Default }
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> =
    staticCompositionLocalOf { SoftwareKeyboardController.Default }
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf { AndroidUriHandler(LocalContext.current) }
val LocalInspectionMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
val LocalWindowInfo: ProvidableCompositionLocal<WindowInfo> = staticCompositionLocalOf {
    LocalContext.current.resources.displayMetrics.let { WindowInfo(true, androidx.compose.ui.unit.IntSize(it.widthPixels, it.heightPixels)) }
}
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> =
    staticCompositionLocalOf { AndroidClipboardManager(LocalContext.current) }
val LocalHapticFeedback: ProvidableCompositionLocal<HapticFeedback> = staticCompositionLocalOf { HapticFeedback() }

/** The keyboard controller under a name Java callers use; [a] hides the keyboard, [b] shows it (its other member). */
interface o0_2 {
    fun a()
    fun b()
}

/** The keyboard controller under another name Java callers use. */
interface L0_2

/** Hides and shows the soft keyboard; the stand-in has none to show, so it keeps whether it was asked to. */
open class SoftwareKeyboardController : o0_2, L0_2 {
    var visible = false
        private set
    open fun show() { visible = true }
    open fun hide() { visible = false }
    override fun a() = hide()
    override fun b() = show()
    companion object { val Default = SoftwareKeyboardController() }
}

/** Opens links. */
interface UriHandler {
    fun openUri(uri: String)
}

/** Opens a link with an ACTION_VIEW intent. */
class AndroidUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

interface ClipboardManager {
    fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString)
    fun getText(): androidx.compose.ui.text.AnnotatedString?
}

class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    override fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString) =
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("plain text", annotatedString.text))
    override fun getText() = clipboard.primaryClip?.takeIf { it.itemCount > 0 }
        ?.getItemAt(0)?.text?.let { androidx.compose.ui.text.AnnotatedString(it.toString()) }
}

/** Haptic feedback; the stand-in has no vibrator. */
open class HapticFeedback : t0.a_2 {
    open fun performHapticFeedback(hapticFeedbackType: Int) {}
    override fun a(hapticFeedbackType: Int) = performHapticFeedback(hapticFeedbackType)
}

/** The window's focus and size; the stand-in's window size is the display's. */
class WindowInfo(val isWindowFocused: Boolean = true, val containerSize: androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize.Zero)

typealias T0_2 = WindowInfo

fun Modifier.testTag(tag: String): Modifier = then(PropertyModifier("testTag", tag))

/** testTag under the file-class name compiled callers use. */
object TestTagKt {
    @JvmStatic fun testTag(modifier: t_2?, tag: String): Modifier = modifier.asModifier().testTag(tag)
}

/** Modifiers of the platform package under the names compiled callers use. */
object J_2 {
    @JvmStatic fun x(modifier: t_2?, tag: String): Modifier = modifier.asModifier().testTag(tag)
}

/** The Android locals under the file-class name compiled callers use. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
}

/** The platform locals under the names compiled callers use. */
object m0_2 {
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val i: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val l: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val p: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
    @JvmField val s: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
}

val LocalAutofill: ProvidableCompositionLocal<androidx.compose.ui.autofill.Autofill?> = staticCompositionLocalOf { null }
val LocalAutofillTree: ProvidableCompositionLocal<androidx.compose.ui.autofill.AutofillTree> =
    staticCompositionLocalOf { androidx.compose.ui.autofill.AutofillTree() }

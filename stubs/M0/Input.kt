// Stands in for Compose UI text input under its minified names (M0 = androidx.compose.ui.text.input): the edited value,
// edit commands, IME options, the platform input service and its helpers.
package M0

import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue. */
typealias y_2 = TextFieldValue

/** TextFieldValue(text, selection packed) of compiled callers; [default] bits mark the values left out (1 text, 2 selection). */
fun y_2(default: Int, selection: Long, text: String?): TextFieldValue =
    TextFieldValue(if (default and 1 != 0 || text == null) "" else text,
        if (default and 2 != 0) androidx.compose.ui.text.TextRange.Zero
        else androidx.compose.ui.text.TextRange((selection shr 32).toInt(), selection.toInt()))

/** CommitTextCommand(text, newCursorPosition). */
class a_2(@JvmField val a: String, @JvmField val b: Int) : androidx.compose.ui.text.input.EditCommand

/** Commands the platform input service queues for the main thread. */
enum class A_2 { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** OffsetMapping: original to transformed (n) and back (m). */
typealias r_2 = androidx.compose.ui.text.input.OffsetMapping

/** PasswordVisualTransformation (cut and copy are off for fields that show it). */
typealias s_2 = androidx.compose.ui.text.input.PasswordVisualTransformation

/** PlatformTextInputService: start/show/stop input, layout updates, focus rectangle, value changes. */
interface t_2 {
    fun a()
    fun b()
    fun c()
    fun d(value: y_2, mapping: r_2, layout: H0.M_2, transform: Fd.x_2, innerBounds: l0.c_2, outerBounds: l0.c_2)
    fun e(value: y_2, imeOptions: l_2, onEditCommand: Ca.b0_2, onImeAction: androidx.compose.foundation.text.A_2)
    fun f()
    fun g(bounds: l0.c_2)
    fun h(oldState: y_2?, newState: y_2)
}

/** ImeOptions: singleLine (a), capitalization (b), autoCorrect (c), keyboardType (d), imeAction (e). */
class l_2(@JvmField val a: Boolean, @JvmField val b: Int, @JvmField val c: Boolean, @JvmField val d: Int, @JvmField val e: Int) {
    companion object {
        /** ImeOptions.Default. */
        @JvmField val g = l_2(false, 0, true, 1, 1)
    }
}

/** An input connection the service keeps: its value (d), extracted-text token (e), monitoring flags (f, h). */
open class u_2 {
    @JvmField var d: y_2? = null
    @JvmField var e: Int = 0
    @JvmField var f: Boolean = false
    @JvmField var h: Boolean = true
}

/** The text input session a field holds: a value change (a) reaches the service while the session is open. */
open class D_2(@JvmField val service: t_2) {
    fun a(oldValue: y_2?, newValue: y_2) = service.h(oldValue, newValue)
}

/** Runs input commands on the next frame of [choreographer]. */
class B_2(@JvmField val a: Int, @JvmField val b: android.view.Choreographer) : java.util.concurrent.Executor {
    override fun execute(command: Runnable) {
        b.postFrameCallback { command.run() }
    }
}

/** The service's default callbacks: edit commands and IME actions go nowhere, the transform is the identity. */
object b_2 {
    @JvmField val c: (Any?) -> Unit = {}
    @JvmField val e: (Any?) -> Unit = {}
    @JvmField val f: (Any?) -> Unit = {}
    @JvmField val g: (Any?) -> Unit = {}
    @JvmField val h: (Any?) -> Unit = {}
}

/**
 * CursorAnchorInfoController: keeps, under lock [c], the value (j), layout (k), mapping (l), transform (m) and bounds (n, o)
 * that the IME is told about while monitoring (d) or on request (e).
 */
class c_2(@JvmField val a_view: android.view.View, @JvmField val b: Any?) {
    @JvmField val c = Any()
    @JvmField var d = false
    @JvmField var e = false
    @JvmField var j: y_2? = null
    @JvmField var k: Any? = null
    @JvmField var l: r_2? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null

    /** Sends the cursor anchor info once the inputs are complete; here it only ends a one-shot request. */
    fun a() {
        if (j == null || k == null || l == null || n == null || o == null) return
        e = false
    }
}

/** WOTS+ parameters of a hash of [b] bytes: Winternitz parameter c = 16, d hash chains, digest e. */
class j_2(@JvmField val e: Any?, @JvmField val b: Int) {
    @JvmField val c: Int = 16
    @JvmField val d: Int

    init {
        val len1 = Math.ceil(8.0 * b / 4).toInt()
        val len2 = (Math.floor(Math.log((len1 * (c - 1)).toDouble()) / Math.log(2.0) / 4) + 1).toInt()
        d = len1 + len2
    }
}

/** VisualTransformation. */
typealias H_2 = androidx.compose.ui.text.input.VisualTransformation

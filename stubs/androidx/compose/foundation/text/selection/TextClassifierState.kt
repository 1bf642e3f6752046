// Stands in for Compose foundation's text field selection manager (g0_2), the state of its text classifier (s_2) with the last
// classification (T), and the local of the text context menu (t_2), under their minified names (androidx.compose.foundation.text.selection).
package androidx.compose.foundation.text.selection

import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

typealias g0_2 = TextFieldSelectionManager

/** The text classifier's state: its lock ([e]), the last classification ([g]) and the key of its menu entries ([h]). */
class s_2(@JvmField val h: Any) {
    @JvmField val e: Mutex = Mutex()
    @JvmField val g: MutableState<T?> = mutableStateOf(null)
}

/** A classification of [a] with the packed selection [b] it was made for, and its result [c]. */
class T(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: TextClassification?)

object t_2 {
    /** The text context menu's local: what the menu of the text in focus shows. */
    @JvmField val a = compositionLocalOf<Any?> { null }
}

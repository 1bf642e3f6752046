// Stands in for Compose foundation's text-cursor defaults and IME-action runner under the names compiled callers use.
package androidx.compose.foundation.text

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The cursor's default thickness ([a]). */
object s0_2 {
    val a: Dp = 2.dp
}

/** What runs a text field's IME action (onImeActionPerformed) or hands on its new value: a function of what it is given. */
abstract class A_2 : (Any?) -> Any?

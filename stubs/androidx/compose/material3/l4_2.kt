// Stands in for R8-outlined sequences under androidx.compose.material3.l4_2: a spacer closing its parent, string joins,
// and the ordinals and values of enums that R8 turned into ints (1, 2, 3 ... ; 0 is null).
package androidx.compose.material3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.asModifier
import androidx.compose.ui.unit.dp

object l4_2 {
    /** first + separator + second. */
    @JvmStatic fun b(first: String?, separator: String, second: String?): String = first + separator + second

    /** Spacer(modifier.height(height)), then closes the group or node it ends. */
    @JvmStatic fun d(modifier: androidx.compose.ui.t_2?, height: Float, composer: ComposerImpl, isNode: Boolean) {
        Spacer(modifier.asModifier().height(height.dp))
        composer.r(isNode)
    }

    /** The ordinal of an enum held as its int (1 for the first constant). */
    @JvmStatic fun e(value: Int): Int = value - 1

    /** The ordinal of an enum constant. */
    @JvmStatic fun e(value: Enum<*>): Int = value.ordinal

    /** values() of an enum of [count] constants held as ints. */
    @JvmStatic fun f(count: Int): IntArray = IntArray(count) { it + 1 }
}

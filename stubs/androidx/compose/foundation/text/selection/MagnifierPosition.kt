// Stand-in for Compose foundation's minified selection magnifier position parts (P_2: its converter and threshold, O_2: its follow effect, M_2: its value provider).
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object P_2 {
    /** The Offset converter the magnifier's animatable is built with. */
    @JvmField val b: Any = OffsetConverter

    /** The displacement below which the position counts as arrived: Offset(0.01f, 0.01f), packed. */
    @JvmField val c: Long = (0.01f.toBits().toLong() shl 32) or (0.01f.toBits().toLong() and 0xFFFFFFFFL)

    /** The stand-in's Animatable snaps to each value, so nothing is converted through it. */
    private object OffsetConverter
}

/** The effect that moves [animatable] to every new value of [target] (the stand-in's animations snap). */
class O_2(
    private val target: State<Any?>,
    private val animatable: y.d_2,
    private val continuation: Any?,
) : rd.d_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (scope as CoroutineScope).launch {
            snapshotFlow { target.value }.collect { animatable.e(it) }
        }
        return Unit
    }
}

/** Provides the current value of [state]. */
class M_2(private val kind: Int, private val state: State<Any?>) : rd.a_2<Any?> {
    override fun invoke(): Any? = state.value
}

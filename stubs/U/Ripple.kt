// Stands in for Compose Material's ripple internals under minified names (U): the ripple node (a_2), the ripple drawn for a press
// (j_2), the ripple's alpha (f_2) and the indication node that hands presses on (b_2).
package U

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/** The ripple's alpha: the pressed one ([d]). */
class f_2(@JvmField val d: Float)

/** A ripple drawn for one press: started ([b]) with its look, finished ([d]). */
class j_2 {
    @JvmField var press: Any? = null
    var color: Color = Color.Unspecified
    @JvmField var alpha: Float = 0f
    @JvmField var finished: Boolean = false

    fun b(press: Any?, bounded: Boolean, radius: Any?, size: Any?, color: Color, alpha: Float, onInvalidate: Any?) {
        this.press = press
        this.color = color
        this.alpha = alpha
    }

    fun d() {
        finished = true
    }
}

/** The hover, focus and drag layer under a ripple: the interactions in force. */
class StateLayer {
    @JvmField val interactions = ArrayList<Any?>()
    fun d(interaction: Any?, scope: CoroutineScope) {
        interactions.add(interaction)
    }
}

/**
 * The ripple node: its view ([g]), whether it is bounded ([c]), radius ([k]) and size ([l]), colour ([e]) and alpha ([f]), what
 * to run to redraw ([m]); the ripple container made once ([h]), the ripple of the press in force ([i]) and the state layer ([b]).
 */
class a_2(
    @JvmField val g: Any?,
    @JvmField val c: Boolean,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val e: State<Color>,
    @JvmField val f: State<f_2>,
    @JvmField val m: Any?,
) {
    @JvmField var h: D5.RippleContainer? = null
    @JvmField val i: MutableState<j_2?> = mutableStateOf(null)
    @JvmField val b = StateLayer()
}

/** Takes an interaction ([a]). */
fun interface InteractionSink {
    fun a(interaction: Any?)
}

/**
 * The indication node: whether it handles presses itself ([i]: [z0]) or hands them to [j]; its state layer ([f], made once from
 * [b] bounded and [e] colour) takes the other interactions.
 */
class b_2(@JvmField val i: Boolean, @JvmField val j: InteractionSink, @JvmField val b: Boolean, @JvmField val e: Any?) {
    @JvmField var f: T5.h_2? = null
    @JvmField val presses = ArrayList<Any?>()
    fun z0(press: Any?) {
        presses.add(press)
    }
}

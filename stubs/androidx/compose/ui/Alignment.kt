// Stand-in for Compose UI's Alignment (androidx.compose.ui.Alignment): where content sits in its box.
package androidx.compose.ui

/** Alignment under the name compiled (Java) callers use; every Alignment is one. */
interface g_2

/** A two-dimensional alignment; [horizontal] and [vertical] are -1 (start/top), 0 (centre) or 1 (end/bottom). */
interface Alignment : g_2 {
    val horizontalBias: Float
    val verticalBias: Float

    /** A horizontal alignment, as Column's horizontalAlignment. */
    interface Horizontal { val bias: Float }
    /** A vertical alignment, as Row's verticalAlignment. */
    interface Vertical { val bias: Float }

    companion object {
        val TopStart: Alignment get() = d_2.a
        val TopCenter: Alignment get() = d_2.b
        val TopEnd: Alignment get() = d_2.c
        val CenterStart: Alignment get() = d_2.d
        val Center: Alignment get() = d_2.e
        val CenterEnd: Alignment get() = d_2.f
        val BottomStart: Alignment get() = d_2.g
        val BottomCenter: Alignment get() = d_2.h
        val BottomEnd: Alignment get() = d_2.i
        val Top: Vertical get() = d_2.j
        val CenterVertically: Vertical get() = d_2.k
        val Bottom: Vertical get() = d_2.l
        val Start: Horizontal get() = d_2.m
        val CenterHorizontally: Horizontal get() = d_2.n
        val End: Horizontal get() = d_2.o
    }
}

data class BiasAlignment(override val horizontalBias: Float, override val verticalBias: Float) : Alignment {
    data class Horizontal(override val bias: Float) : Alignment.Horizontal
    data class Vertical(override val bias: Float) : Alignment.Vertical
}

/** Alignment's constants under the names compiled callers use (in Alignment.Companion's order). */
object d_2 {
    @JvmField val a: Alignment = BiasAlignment(-1f, -1f)
    @JvmField val b: Alignment = BiasAlignment(0f, -1f)
    @JvmField val c: Alignment = BiasAlignment(1f, -1f)
    @JvmField val d: Alignment = BiasAlignment(-1f, 0f)
    @JvmField val e: Alignment = BiasAlignment(0f, 0f)
    @JvmField val f: Alignment = BiasAlignment(1f, 0f)
    @JvmField val g: Alignment = BiasAlignment(-1f, 1f)
    @JvmField val h: Alignment = BiasAlignment(0f, 1f)
    @JvmField val i: Alignment = BiasAlignment(1f, 1f)
    @JvmField val j: Alignment.Vertical = BiasAlignment.Vertical(-1f)
    @JvmField val k: Alignment.Vertical = BiasAlignment.Vertical(0f)
    @JvmField val l: Alignment.Vertical = BiasAlignment.Vertical(1f)
    @JvmField val m: Alignment.Horizontal = BiasAlignment.Horizontal(-1f)
    @JvmField val n: Alignment.Horizontal = BiasAlignment.Horizontal(0f)
    @JvmField val o: Alignment.Horizontal = BiasAlignment.Horizontal(1f)
}

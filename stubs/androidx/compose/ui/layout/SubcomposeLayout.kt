// Stands in for Compose UI's SubcomposeLayout measuring (minified ui.layout): the subcompose scope (D0_2) and its measure policy (b0_2).
package androidx.compose.ui.layout

/** SubcomposeMeasureScope: composes [content] under [slotId] and gives its measurables. */
interface D0_2 {
    fun i0(slotId: Any?, content: f0.c_2): List<Measurable>
}

/** The measure policy that measures the subcomposed [measurables] under the packed constraints. */
fun interface b0_2 {
    fun a(scope: D0_2, measurables: List<Measurable>, constraints: Long): Any?
}

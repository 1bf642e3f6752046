// Stands in for Compose foundation's locals and their defaults under minified names (androidx.compose.foundation): the indication
// local (o0_2) with its default indication (Q_2), and the overscroll default a provider builds anew each time (J0_2).
package androidx.compose.foundation

object Q_2 {
    @JvmField val a: Q_2 = this
}

object o0_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf<Any?> { Q_2.a }
}

class J0_2

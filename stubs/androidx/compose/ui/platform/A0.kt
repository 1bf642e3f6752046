// Stands in for Compose UI's frame-rate / motion scale holder under its minified name androidx.compose.ui.platform.A0: the value sink (a) a float is set on (c).
package androidx.compose.ui.platform

class A0(@JvmField val a: Sink) {
    fun interface Sink {
        fun c(value: Float)
    }
}

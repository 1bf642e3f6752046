// Stands in for Compose foundation's default scroll motion duration scale under its minified name (gestures.a0_2).
package androidx.compose.foundation.gestures

object a0_2 {
    @JvmField val a: Float = 1f
}

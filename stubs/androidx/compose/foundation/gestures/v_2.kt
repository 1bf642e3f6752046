// Stands in for Compose foundation's per-frame block of an animated scroll or fling (minified gestures.v_2): told each value and velocity.
package androidx.compose.foundation.gestures

fun interface v_2 {
    fun a(value: Float, velocity: Float)
}

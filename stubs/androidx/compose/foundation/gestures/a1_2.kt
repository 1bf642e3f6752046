// Stands in for Compose foundation's ScrollScope under its minified name (androidx.compose.foundation.gestures.a1_2);
// ScrollScope names it for Kotlin callers, and Java callers see the class by this name.
package androidx.compose.foundation.gestures

/** Scrolls by pixels. */
interface a1_2 {
    fun scrollBy(pixels: Float): Float
    /** scrollBy (compiled callers' name). */
    fun f(pixels: Float): Float = scrollBy(pixels)
}

// Stand-in for Compose's internal precondition helpers (minified as preconditions.*).
package preconditions

fun throwIllegalStateException(message: String): Nothing =
    androidx.compose.ui.internal.throwIllegalStateException(message)

object Checks {
    /** A failed precondition of Compose (requirePrecondition). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

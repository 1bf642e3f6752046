// Stand-in for Compose UI's internal error helpers (androidx.compose.ui.internal).
package androidx.compose.ui.internal

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)

fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)

// Stands in for Compose UI's ViewConfiguration: the platform's gesture limits; e is maximumFlingVelocity (compiled callers' name).
package androidx.compose.ui.platform

interface ViewConfiguration {
    val maximumFlingVelocity: Float

    fun e(): Float = maximumFlingVelocity

    /** The platform's limits (android.view.ViewConfiguration), in pixels per second. */
    object Platform : ViewConfiguration {
        @Suppress("DEPRECATION")
        override val maximumFlingVelocity: Float get() = android.view.ViewConfiguration.getMaximumFlingVelocity().toFloat()
    }
}

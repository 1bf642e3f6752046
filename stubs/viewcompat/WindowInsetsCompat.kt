// Stands in for androidx.core's ViewCompat and WindowInsetsCompat under the names viewcompat.ViewTagStore (ViewCompat's
// static view map), viewcompat.WindowInsetsFinder (ViewCompat.getRootWindowInsets) and viewcompat.WindowInsetsWrapper.
package viewcompat

import android.view.View
import android.view.WindowInsets
import java.util.WeakHashMap

object ViewTagStore {
    /** ViewCompat's map of views to their property animators. */
    @JvmField
    val views: WeakHashMap<View, Any?> = WeakHashMap()
}

object WindowInsetsFinder {
    /** The insets dispatched to the view's root, or null while the view is not attached. */
    @JvmStatic
    fun findRootInsets(view: View): WindowInsetsWrapper? = view.rootWindowInsets?.let { WindowInsetsWrapper(it) }
}

/** WindowInsetsCompat over the platform [insets]; [impl] answers for the types (WindowInsetsCompat.Type masks). */
class WindowInsetsWrapper(insets: WindowInsets) {
    @JvmField
    val impl: Impl = Impl(insets)

    class Impl(private val insets: WindowInsets) {
        /** Whether the insets of [typeMask] are visible; the callers ask for 8, the keyboard (ime). */
        fun isVisible(typeMask: Int): Boolean = typeMask == 8 && insets.isVisible(WindowInsets.Type.ime())
    }
}

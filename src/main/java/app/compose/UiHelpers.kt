package app.compose

import android.view.View
import android.view.ViewGroup

/**
 * Small helpers shared by the screens: null-safe equality and hashing, short lists and the thread
 * that the main looper runs on.
 */
object UiHelpers {

    /** The main looper's thread, recorded the first time it is checked. */
    @JvmField
    var loaderThread: Thread? = null

    @JvmStatic
    fun equalsNullable(first: Any?, second: Any?): Boolean =
        if (first == null) second == null else first == second

    /** Folds the hash of [value] (0 for null) into [seed]. */
    @JvmStatic
    fun hashWithSeed(seed: Int, value: Any?): Int = combineHash(seed, value?.hashCode() ?: 0)

    @JvmStatic
    fun combineHash(seed: Int, hash: Int): Int = seed * 37 + hash

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> listOfArgs(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** The child of [view] at [index], or null when there is none. */
    @JvmStatic
    fun childAt(view: ViewGroup, index: Int): View? = view.getChildAt(index)

    /** The payment interactor's content (compiled form), recorded in the Compose stand-in's tree. */
    @JvmStatic
    fun interactorContent(state: interactor.InteractorState, enabled: Boolean, modifier: androidx.compose.ui.Modifier?,
                          composer: compose.Composer, changed: Int, defaults: Int) {
        androidx.compose.runtime.UiTree.leaf("InteractorContent", value = enabled)
    }
}

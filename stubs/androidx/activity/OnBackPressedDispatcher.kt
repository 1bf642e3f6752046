// Stands in for androidx.activity's back handling: OnBackPressedDispatcher and OnBackPressedCallback.
package androidx.activity

class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable? = null) {
    private val callbacks = ArrayDeque<OnBackPressedCallback>()

    fun addCallback(onBackPressedCallback: OnBackPressedCallback) {
        callbacks.addLast(onBackPressedCallback)
        onBackPressedCallback.removers.add { callbacks.remove(onBackPressedCallback) }
    }

    /** The last enabled callback added handles the press; without one, the activity's own back runs. */
    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallbackOnBackPressed?.run()
    }

    /** The minified name of onBackPressed. */
    fun d() = onBackPressed()
}

abstract class OnBackPressedCallback(enabled: Boolean) {
    internal val removers = ArrayList<() -> Unit>()

    var isEnabled: Boolean = enabled

    abstract fun handleOnBackPressed()

    fun remove() {
        removers.forEach { it() }
        removers.clear()
    }
}

interface OnBackPressedDispatcherOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}

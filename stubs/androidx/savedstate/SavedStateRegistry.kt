// Stands in for androidx.savedstate: the SavedStateRegistry of an owner, restored from the activity's saved instance state.
package androidx.savedstate

import android.os.Bundle

open class SavedStateRegistry internal constructor() {
    private var restoredState: Bundle? = null

    internal fun performRestore(savedState: Bundle?) {
        restoredState = savedState?.getBundle(SAVED_COMPONENTS_KEY)
    }

    /** The bundle saved under key, given once: a second call gets null. */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val state = restoredState ?: return null
        val result = state.getBundle(key)
        state.remove(key)
        if (state.isEmpty) restoredState = null
        return result
    }

    companion object {
        internal const val SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    }
}

interface SavedStateRegistryOwner : androidx.lifecycle.LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}

/** An owner's registry and its restoring from the activity's saved instance state. */
class SavedStateRegistryController private constructor() {
    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()

    fun performRestore(savedState: Bundle?) = savedStateRegistry.performRestore(savedState)

    companion object {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRegistryController = SavedStateRegistryController()
    }
}

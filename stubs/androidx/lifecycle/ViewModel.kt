// Stands in for androidx.lifecycle.ViewModel and viewModelScope (lifecycle-viewmodel): closeables closed and onCleared run when its store clears it.
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel : x0_2() {
    private val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    @Volatile private var cleared = false

    protected open fun onCleared() {}

    fun addCloseable(key: String, closeable: AutoCloseable) {
        if (cleared) {
            closeable.close()
            return
        }
        synchronized(keyedCloseables) { keyedCloseables.put(key, closeable) }?.close()
    }

    fun <T : AutoCloseable> getCloseable(key: String): T? =
        @Suppress("UNCHECKED_CAST")
        synchronized(keyedCloseables) { keyedCloseables[key] as T? }

    internal fun clear() {
        cleared = true
        synchronized(keyedCloseables) { keyedCloseables.values.forEach { it.close() } }
        onCleared()
    }
}

private const val VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

/** The scope of this view model, on the main thread, cancelled when it is cleared. */
val ViewModel.viewModelScope: b2.a_2
    get() = synchronized(VIEW_MODEL_SCOPE_KEY) {
        getCloseable(VIEW_MODEL_SCOPE_KEY)
            ?: b2.a_2(SupervisorJob() + Dispatchers.Main.immediate).also { addCloseable(VIEW_MODEL_SCOPE_KEY, it) }
    }

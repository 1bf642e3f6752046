package dependency

import javax.inject.Provider

/**
 * Builds the component from [supplier] on the first [get] and hands the same instance to every
 * later call.
 */
class ComponentLazy(private val supplier: Provider<out Any>) {
    @Volatile private var component: Any? = null
    private val lock = Any()

    fun get(): Any {
        component?.let { return it }
        synchronized(lock) {
            return component ?: supplier.get().also { component = it }
        }
    }
}

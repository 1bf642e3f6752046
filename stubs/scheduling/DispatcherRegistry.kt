// Stands in for kotlinx's coroutine scheduler's primary dispatcher under the name scheduling.DispatcherRegistry.
package scheduling

object DispatcherRegistry {
    @JvmField val PRIMARY = dispatch.Dispatcher(kotlinx.coroutines.Dispatchers.Default)
}
